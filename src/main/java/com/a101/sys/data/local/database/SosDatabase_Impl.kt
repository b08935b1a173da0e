/*
 * Opens and manages the app's local SQLite database through Room, at schema version 75 with
 * thirteen tables. Room calls createOpenHelper, whose delegate creates every table on a fresh
 * file, drops them for destructive migration, turns on foreign keys on each open, and checks after
 * migration that each table's columns and foreign keys match what the entities expect.
 * createInvalidationTracker watches the same thirteen tables, so observers hear of writes to any
 * of them. clearAllTables empties every table inside one transaction and then compacts the file.
 * Twelve DAO accessors each build their DAO on first use, passing this database in, and return
 * that same instance afterwards.
 */
package com.a101.sys.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import com.a101.sys.data.local.dao.AcceptGoodDao
import com.a101.sys.data.local.dao.AcceptGoodDao_Impl
import com.a101.sys.data.local.dao.AsdosLiveInventoryDao
import com.a101.sys.data.local.dao.AsdosLiveInventoryDao_Impl
import com.a101.sys.data.local.dao.AuditDao
import com.a101.sys.data.local.dao.AuditDao_Impl
import com.a101.sys.data.local.dao.AuthRoleModelDao
import com.a101.sys.data.local.dao.AuthRoleModelDao_Impl
import com.a101.sys.data.local.dao.BSTrackingDao
import com.a101.sys.data.local.dao.BSTrackingDao_Impl
import com.a101.sys.data.local.dao.BarcodeDao
import com.a101.sys.data.local.dao.BarcodeDao_Impl
import com.a101.sys.data.local.dao.LabeledProductDao
import com.a101.sys.data.local.dao.LabeledProductDao_Impl
import com.a101.sys.data.local.dao.LogLabelCheckDao
import com.a101.sys.data.local.dao.LogLabelCheckDao_Impl
import com.a101.sys.data.local.dao.OfflineOtpDao
import com.a101.sys.data.local.dao.OfflineOtpDao_Impl
import com.a101.sys.data.local.dao.PendingTaskDao
import com.a101.sys.data.local.dao.PendingTaskDao_Impl
import com.a101.sys.data.local.dao.ProductDao
import com.a101.sys.data.local.dao.ProductDao_Impl
import com.a101.sys.data.local.dao.WorkOrderDao
import com.a101.sys.data.local.dao.WorkOrderDao_Impl
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.util.TableInfo
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import java.util.HashMap
import java.util.HashSet

/**
 * The suppressed warnings cover the unchecked casts, deprecated calls and redundant projections
 * used below; the class adds no state beyond the lazy DAO holders, and relies on the base class
 * for mCallbacks, mDatabase, the open helper and transaction control.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class SosDatabase_Impl : SosDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still yield one
   * ProductDao_Impl per database; the DAO gets this database so its queries run through the same
   * open helper and invalidation tracker.
   */
  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }

  /**
   * Built only when barcodeDao() is first called; until then no BarcodeDao_Impl exists.
   */
  private val _barcodeDao: Lazy<BarcodeDao> = lazy {
    BarcodeDao_Impl(this)
  }

  /**
   * No table of this name is created, validated or tracked below, unlike the other DAOs whose
   * names match a table.
   */
  private val _labeledProductDao: Lazy<LabeledProductDao> = lazy {
    LabeledProductDao_Impl(this)
  }

  /**
   * Built on first call to auditDao(); the audit tables it can reach are linked by a cascading
   * foreign key, so deletes on audit_store also remove matching audit_answers rows.
   */
  private val _auditDao: Lazy<AuditDao> = lazy {
    AuditDao_Impl(this)
  }

  /**
   * Read by bsTrackingsDao(); the field name and the accessor name differ, so search by either
   * when tracing uses.
   */
  private val _bSTrackingDao: Lazy<BSTrackingDao> = lazy {
    BSTrackingDao_Impl(this)
  }

  /**
   * Built on first call to workOrderDao(); work_order_answers rows depend on work_order_store
   * through a cascading foreign key.
   */
  private val _workOrderDao: Lazy<WorkOrderDao> = lazy {
    WorkOrderDao_Impl(this)
  }

  /**
   * Built on first call to logLabelCheckDao(); pairs with the label_check_log table created below.
   */
  private val _logLabelCheckDao: Lazy<LogLabelCheckDao> = lazy {
    LogLabelCheckDao_Impl(this)
  }

  /**
   * Built on first call to authRoleModelDao(); pairs with the auth_role_model table, whose id is a
   * text primary key.
   */
  private val _authRoleModelDao: Lazy<AuthRoleModelDao> = lazy {
    AuthRoleModelDao_Impl(this)
  }

  /**
   * Built on first call to pendingTasksDao(); pairs with pending_task, whose id is assigned by
   * AUTOINCREMENT.
   */
  private val _pendingTaskDao: Lazy<PendingTaskDao> = lazy {
    PendingTaskDao_Impl(this)
  }

  /**
   * Built on first call to acceptGoodDao(); pairs with the accept_good table.
   */
  private val _acceptGoodDao: Lazy<AcceptGoodDao> = lazy {
    AcceptGoodDao_Impl(this)
  }

  /**
   * Built on first call to offlineOtpDao(); pairs with the offline_otp table.
   */
  private val _offlineOtpDao: Lazy<OfflineOtpDao> = lazy {
    OfflineOtpDao_Impl(this)
  }

  /**
   * Built on first call to asdosLiveInventoryDao(); pairs with the asdos_live_inventory table, the
   * widest one here at eighteen columns.
   */
  private val _asdosLiveInventoryDao: Lazy<AsdosLiveInventoryDao> = lazy {
    AsdosLiveInventoryDao_Impl(this)
  }

  /**
   * Wraps the schema delegate in a RoomOpenHelper callback, puts that callback into a
   * SupportSQLiteOpenHelper configuration, and lets the factory from config build the helper;
   * nothing touches the database file until the helper is first asked for a connection.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate is built with version 75; the two strings passed after it are the identity hash
    // Room compares with room_master_table on open and a legacy hash, and the first must equal the
    // value createAllTables writes, or Room treats the file as a different schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(75) {
      // Runs only on a new database file; every statement uses IF NOT EXISTS so a partly built
      // file does not fail here. audit_answers is created before audit_store, which it references;
      // SQLite accepts this because foreign keys are checked when rows change, not when tables are
      // created.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // code is the sole primary key, so one row per product code; unit_qualification and
        // campaign_id default to an empty string, which validation below expects as the literal
        // ''.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `unit` TEXT NOT NULL, `store_code` TEXT NOT NULL, `condition_type` TEXT NOT NULL, `price_type` TEXT NOT NULL, `currency` TEXT NOT NULL, `unit_price` INTEGER NOT NULL, `unit_qualification` TEXT NOT NULL DEFAULT '', `campaign_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`code`))")
        // The barcode row's own id, not its code, is the primary key, so several rows may share
        // one code or product_code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `barcode` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `product_code` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // audit_id is nullable, and a row with null audit_id is not bound by the foreign key; with
        // foreign keys on, deleting an audit_store row deletes every answer carrying its audit_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audit_answers` (`audit_id` INTEGER, `store_id` TEXT, `question_id` INTEGER, `question_name` TEXT, `order` INTEGER, `question_answer_type_id` INTEGER, `question_material` TEXT, `question_answer` TEXT, `description` TEXT, `image_path` TEXT, `category_id` INTEGER, `code` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`audit_id`) REFERENCES `audit_store`(`audit_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // audit_id here is supplied by the caller rather than generated, since it has no
        // AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `audit_store` (`audit_id` INTEGER NOT NULL, `store_id` TEXT, `store_code` TEXT NOT NULL, `audit_type` TEXT NOT NULL, `auditor` TEXT NOT NULL, `start_date` TEXT NOT NULL, `task_id` INTEGER, `category_id` INTEGER, PRIMARY KEY(`audit_id`))")
        // Booleans such as is_sent_to_print are stored as INTEGER; is_label_price_correct defaults
        // to 0 and the text columns barcode, qr_content, condition_type and price_type default to
        // an empty string for inserts that omit them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `label_check_log` (`label_price` INTEGER NOT NULL, `remote_label_price` INTEGER NOT NULL, `store_code` TEXT NOT NULL, `product_code` TEXT NOT NULL, `product_name` TEXT NOT NULL, `is_sent_to_print` INTEGER NOT NULL, `qr_read_date` TEXT NOT NULL, `barcode` TEXT NOT NULL DEFAULT '', `qr_content` TEXT NOT NULL DEFAULT '', `condition_type` TEXT NOT NULL DEFAULT '', `price_type` TEXT NOT NULL DEFAULT '', `is_label_price_correct` INTEGER NOT NULL DEFAULT 0, `sent_to_print_date` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `auth_role_model` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`id`))")
        // params is held as one text value per task; any structure inside it is left to the code
        // that reads it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `params` TEXT NOT NULL)")
        // work_order_id is NOT NULL, so each answer must point at a work order, and deleting that
        // work_order_store row removes its answers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_order_answers` (`work_order_id` INTEGER NOT NULL, `question_id` TEXT NOT NULL, `rank` INTEGER NOT NULL, `question_answer` TEXT, `image_path` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`work_order_id`) REFERENCES `work_order_store`(`work_order_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `work_order_store` (`work_order_id` INTEGER NOT NULL, `store_code` TEXT NOT NULL, `task_id` INTEGER, `work_order_status` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`work_order_id`))")
        // add_time_stamp is an INTEGER and amount is TEXT; any parsing of amount is left to the
        // reader.
        db.execSQL("CREATE TABLE IF NOT EXISTS `accept_good` (`accept_good_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kyp_no` TEXT NOT NULL, `product_id` TEXT NOT NULL, `amount` TEXT NOT NULL, `is_checked` INTEGER NOT NULL, `add_time_stamp` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `offline_otp` (`offline_otp_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `mobile_phone_number` TEXT NOT NULL, `registration_number` TEXT NOT NULL, `otp_codes` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `bs_tracking` (`store_id` TEXT NOT NULL, `payload` TEXT NOT NULL, `time` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // product_code and barcode are declared INTEGER while most other value columns are TEXT;
        // validation below checks exactly these types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `asdos_live_inventory` (`asdos_live_inventory_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_code` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `barcode` INTEGER NOT NULL, `unit_of_measure` TEXT NOT NULL, `warehouse_type` TEXT NOT NULL, `quantity` TEXT NOT NULL, `package` TEXT NOT NULL, `location` TEXT NOT NULL, `count_date` TEXT NOT NULL, `count_order` INTEGER NOT NULL, `store_code` TEXT NOT NULL, `datetime` INTEGER NOT NULL, `status` TEXT NOT NULL, `location_view` TEXT NOT NULL, `quantity_view` TEXT NOT NULL, `package_view` TEXT NOT NULL, `update_status` INTEGER NOT NULL)")
        // Room's bookkeeping table keeps the schema identity in one row with the fixed id 42;
        // INSERT OR REPLACE overwrites that row if it already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '72fc980b8e6b0e517be0a048cfa1c140')")
      }

      // Used for destructive migration: drops the thirteen entity tables, leaving
      // room_master_table in place, then tells each registered callback. The callback list may be
      // null, hence the check.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `product`")
        db.execSQL("DROP TABLE IF EXISTS `barcode`")
        db.execSQL("DROP TABLE IF EXISTS `audit_answers`")
        db.execSQL("DROP TABLE IF EXISTS `audit_store`")
        db.execSQL("DROP TABLE IF EXISTS `label_check_log`")
        db.execSQL("DROP TABLE IF EXISTS `auth_role_model`")
        db.execSQL("DROP TABLE IF EXISTS `pending_task`")
        db.execSQL("DROP TABLE IF EXISTS `work_order_answers`")
        db.execSQL("DROP TABLE IF EXISTS `work_order_store`")
        db.execSQL("DROP TABLE IF EXISTS `accept_good`")
        db.execSQL("DROP TABLE IF EXISTS `offline_otp`")
        db.execSQL("DROP TABLE IF EXISTS `bs_tracking`")
        db.execSQL("DROP TABLE IF EXISTS `asdos_live_inventory`")
        // Iterates by index over the base class's callback list, in registration order.
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards the event, in registration
      // order, to any registered callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      // Runs on every open, after create or migration. mDatabase is set first so the invalidation
      // tracker and callbacks can use it.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        // SQLite keeps foreign key enforcement off per connection unless asked; without this the
        // ON DELETE CASCADE rules on audit_answers and work_order_answers would not fire.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracker's triggers on this connection before callbacks run, so writes made
        // inside a callback are already seen by observers.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      // Drops Room's FTS sync triggers before migrations run; this schema declares no FTS table,
      // so it has nothing of its own to rebuild afterwards.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty: no FTS triggers or other objects need recreating once migrations finish.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Called after migrations. Checks the thirteen tables one by one, in the same order as
      // createAllTables: builds the expected TableInfo, reads the actual one from the file with
      // TableInfo.read, and returns false at the first difference, naming the table, its entity
      // class, and both descriptions. Only when every table matches does it return true.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        // Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0 means
        // not a key column), default value text and source. For example, code is TEXT, NOT NULL,
        // first primary key column, no default; unit_qualification is TEXT, NOT NULL, not a key,
        // default ''.
        val _columnsProduct: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsProduct.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("unit", TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("store_code", TableInfo.Column("store_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("condition_type", TableInfo.Column("condition_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("price_type", TableInfo.Column("price_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("unit_price", TableInfo.Column("unit_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("unit_qualification", TableInfo.Column("unit_qualification", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("campaign_id", TableInfo.Column("campaign_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean the product table must have no foreign keys; an empty set is expected,
        // not skipped.
        val _foreignKeysProduct: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProduct: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProduct: TableInfo = TableInfo("product", _columnsProduct, _foreignKeysProduct,
            _indicesProduct)
        val _existingProduct: TableInfo = TableInfo.read(db, "product")
        // A difference in any column's type, nullability, key position or default, or in the
        // foreign keys, ends validation here with a failed result, which the open helper treats as
        // a failed migration.
        if (!_infoProduct.equals(_existingProduct)) {
          // The message joins the table name and entity class, then the expected and found
          // descriptions on separate lines, so a log shows both side by side.
          return RoomOpenHelper.ValidationResult(false, """
              |product(com.a101.sys.data.local.entity.product.ProductEntity).
              | Expected:
              |""".trimMargin() + _infoProduct + """
              | Found:
              |""".trimMargin() + _existingProduct)
        }
        // Three columns; id is the only key column, matching the TEXT PRIMARY KEY declared above.
        val _columnsBarcode: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsBarcode.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBarcode.put("code", TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBarcode.put("product_code", TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBarcode: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBarcode: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBarcode: TableInfo = TableInfo("barcode", _columnsBarcode, _foreignKeysBarcode,
            _indicesBarcode)
        val _existingBarcode: TableInfo = TableInfo.read(db, "barcode")
        if (!_infoBarcode.equals(_existingBarcode)) {
          return RoomOpenHelper.ValidationResult(false, """
              |barcode(com.a101.sys.data.local.entity.product.BarcodeEntity).
              | Expected:
              |""".trimMargin() + _infoBarcode + """
              | Found:
              |""".trimMargin() + _existingBarcode)
        }
        // Every column except id is nullable here, mirroring the CREATE statement; changing an
        // entity field to non-null would flip its flag and fail this check on existing files
        // without a migration.
        val _columnsAuditAnswers: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsAuditAnswers.put("audit_id", TableInfo.Column("audit_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("store_id", TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("question_id", TableInfo.Column("question_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("question_name", TableInfo.Column("question_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("question_answer_type_id", TableInfo.Column("question_answer_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("question_material", TableInfo.Column("question_material", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("question_answer", TableInfo.Column("question_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("image_path", TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("category_id", TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditAnswers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // ForeignKey arguments run: referenced table, on-delete action, on-update action, local
        // columns, referenced columns; here audit_id cascades on delete and does nothing on
        // update, matching the CREATE statement.
        val _foreignKeysAuditAnswers: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysAuditAnswers.add(TableInfo.ForeignKey("audit_store", "CASCADE", "NO ACTION",
            listOf("audit_id"), listOf("audit_id")))
        val _indicesAuditAnswers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAuditAnswers: TableInfo = TableInfo("audit_answers", _columnsAuditAnswers,
            _foreignKeysAuditAnswers, _indicesAuditAnswers)
        val _existingAuditAnswers: TableInfo = TableInfo.read(db, "audit_answers")
        if (!_infoAuditAnswers.equals(_existingAuditAnswers)) {
          return RoomOpenHelper.ValidationResult(false, """
              |audit_answers(com.a101.sys.data.local.entity.audit.AuditAnswersEntity).
              | Expected:
              |""".trimMargin() + _infoAuditAnswers + """
              | Found:
              |""".trimMargin() + _existingAuditAnswers)
        }
        // store_id is nullable while store_code is required; audit_id is the key with position 1.
        val _columnsAuditStore: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsAuditStore.put("audit_id", TableInfo.Column("audit_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditStore.put("store_id", TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditStore.put("store_code", TableInfo.Column("store_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditStore.put("audit_type", TableInfo.Column("audit_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditStore.put("auditor", TableInfo.Column("auditor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditStore.put("start_date", TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditStore.put("task_id", TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuditStore.put("category_id", TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAuditStore: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAuditStore: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAuditStore: TableInfo = TableInfo("audit_store", _columnsAuditStore,
            _foreignKeysAuditStore, _indicesAuditStore)
        val _existingAuditStore: TableInfo = TableInfo.read(db, "audit_store")
        if (!_infoAuditStore.equals(_existingAuditStore)) {
          return RoomOpenHelper.ValidationResult(false, """
              |audit_store(com.a101.sys.data.local.entity.audit.AuditStoreEntity).
              | Expected:
              |""".trimMargin() + _infoAuditStore + """
              | Found:
              |""".trimMargin() + _existingAuditStore)
        }
        // Fourteen columns; the five default values below must match the DEFAULT clauses in CREATE
        // exactly as text.
        val _columnsLabelCheckLog: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsLabelCheckLog.put("label_price", TableInfo.Column("label_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("remote_label_price", TableInfo.Column("remote_label_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("store_code", TableInfo.Column("store_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("product_code", TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("product_name", TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("is_sent_to_print", TableInfo.Column("is_sent_to_print", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("qr_read_date", TableInfo.Column("qr_read_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("barcode", TableInfo.Column("barcode", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("qr_content", TableInfo.Column("qr_content", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("condition_type", TableInfo.Column("condition_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("price_type", TableInfo.Column("price_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        // The default is the text "0", the same literal the CREATE statement uses, not a number.
        _columnsLabelCheckLog.put("is_label_price_correct", TableInfo.Column("is_label_price_correct", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsLabelCheckLog.put("sent_to_print_date", TableInfo.Column("sent_to_print_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // id is listed last, as in the CREATE statement; map order does not matter because columns
        // are matched by name.
        _columnsLabelCheckLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLabelCheckLog: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLabelCheckLog: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLabelCheckLog: TableInfo = TableInfo("label_check_log", _columnsLabelCheckLog,
            _foreignKeysLabelCheckLog, _indicesLabelCheckLog)
        val _existingLabelCheckLog: TableInfo = TableInfo.read(db, "label_check_log")
        if (!_infoLabelCheckLog.equals(_existingLabelCheckLog)) {
          return RoomOpenHelper.ValidationResult(false, """
              |label_check_log(com.a101.sys.data.local.entity.product.LabelCheckLogEntity).
              | Expected:
              |""".trimMargin() + _infoLabelCheckLog + """
              | Found:
              |""".trimMargin() + _existingLabelCheckLog)
        }
        // description is the only nullable column; id is a text key.
        val _columnsAuthRoleModel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsAuthRoleModel.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthRoleModel.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthRoleModel.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthRoleModel.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAuthRoleModel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAuthRoleModel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAuthRoleModel: TableInfo = TableInfo("auth_role_model", _columnsAuthRoleModel,
            _foreignKeysAuthRoleModel, _indicesAuthRoleModel)
        val _existingAuthRoleModel: TableInfo = TableInfo.read(db, "auth_role_model")
        if (!_infoAuthRoleModel.equals(_existingAuthRoleModel)) {
          return RoomOpenHelper.ValidationResult(false, """
              |auth_role_model(com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity).
              | Expected:
              |""".trimMargin() + _infoAuthRoleModel + """
              | Found:
              |""".trimMargin() + _existingAuthRoleModel)
        }
        // Three columns, all NOT NULL; id is the INTEGER key with AUTOINCREMENT in the CREATE
        // statement.
        val _columnsPendingTask: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPendingTask.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTask.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingTask.put("params", TableInfo.Column("params", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPendingTask: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPendingTask: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPendingTask: TableInfo = TableInfo("pending_task", _columnsPendingTask,
            _foreignKeysPendingTask, _indicesPendingTask)
        val _existingPendingTask: TableInfo = TableInfo.read(db, "pending_task")
        if (!_infoPendingTask.equals(_existingPendingTask)) {
          return RoomOpenHelper.ValidationResult(false, """
              |pending_task(com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity).
              | Expected:
              |""".trimMargin() + _infoPendingTask + """
              | Found:
              |""".trimMargin() + _existingPendingTask)
        }
        // work_order_id is NOT NULL here, unlike audit_id in audit_answers, so the two answer
        // tables differ in whether an answer may lack a parent.
        val _columnsWorkOrderAnswers: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsWorkOrderAnswers.put("work_order_id", TableInfo.Column("work_order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderAnswers.put("question_id", TableInfo.Column("question_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderAnswers.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderAnswers.put("question_answer", TableInfo.Column("question_answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderAnswers.put("image_path", TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderAnswers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Same argument order as the audit foreign key: parent table work_order_store, cascade on
        // delete, no action on update, linked through work_order_id.
        val _foreignKeysWorkOrderAnswers: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysWorkOrderAnswers.add(TableInfo.ForeignKey("work_order_store", "CASCADE",
            "NO ACTION", listOf("work_order_id"), listOf("work_order_id")))
        val _indicesWorkOrderAnswers: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWorkOrderAnswers: TableInfo = TableInfo("work_order_answers",
            _columnsWorkOrderAnswers, _foreignKeysWorkOrderAnswers, _indicesWorkOrderAnswers)
        val _existingWorkOrderAnswers: TableInfo = TableInfo.read(db, "work_order_answers")
        if (!_infoWorkOrderAnswers.equals(_existingWorkOrderAnswers)) {
          return RoomOpenHelper.ValidationResult(false, """
              |work_order_answers(com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity).
              | Expected:
              |""".trimMargin() + _infoWorkOrderAnswers + """
              | Found:
              |""".trimMargin() + _existingWorkOrderAnswers)
        }
        // work_order_id is supplied by the caller as the key; task_id is the only nullable column.
        val _columnsWorkOrderStore: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsWorkOrderStore.put("work_order_id", TableInfo.Column("work_order_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderStore.put("store_code", TableInfo.Column("store_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderStore.put("task_id", TableInfo.Column("task_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderStore.put("work_order_status", TableInfo.Column("work_order_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkOrderStore.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkOrderStore: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWorkOrderStore: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWorkOrderStore: TableInfo = TableInfo("work_order_store", _columnsWorkOrderStore,
            _foreignKeysWorkOrderStore, _indicesWorkOrderStore)
        val _existingWorkOrderStore: TableInfo = TableInfo.read(db, "work_order_store")
        if (!_infoWorkOrderStore.equals(_existingWorkOrderStore)) {
          return RoomOpenHelper.ValidationResult(false, """
              |work_order_store(com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity).
              | Expected:
              |""".trimMargin() + _infoWorkOrderStore + """
              | Found:
              |""".trimMargin() + _existingWorkOrderStore)
        }
        // Six NOT NULL columns with accept_good_id as the key; is_checked is an INTEGER flag.
        val _columnsAcceptGood: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsAcceptGood.put("accept_good_id", TableInfo.Column("accept_good_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAcceptGood.put("kyp_no", TableInfo.Column("kyp_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAcceptGood.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAcceptGood.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAcceptGood.put("is_checked", TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAcceptGood.put("add_time_stamp", TableInfo.Column("add_time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAcceptGood: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAcceptGood: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAcceptGood: TableInfo = TableInfo("accept_good", _columnsAcceptGood,
            _foreignKeysAcceptGood, _indicesAcceptGood)
        val _existingAcceptGood: TableInfo = TableInfo.read(db, "accept_good")
        if (!_infoAcceptGood.equals(_existingAcceptGood)) {
          return RoomOpenHelper.ValidationResult(false, """
              |accept_good(com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity).
              | Expected:
              |""".trimMargin() + _infoAcceptGood + """
              | Found:
              |""".trimMargin() + _existingAcceptGood)
        }
        // All five columns are required; otp_codes is one TEXT value per row.
        val _columnsOfflineOtp: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsOfflineOtp.put("offline_otp_id", TableInfo.Column("offline_otp_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineOtp.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineOtp.put("mobile_phone_number", TableInfo.Column("mobile_phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineOtp.put("registration_number", TableInfo.Column("registration_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOfflineOtp.put("otp_codes", TableInfo.Column("otp_codes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOfflineOtp: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOfflineOtp: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOfflineOtp: TableInfo = TableInfo("offline_otp", _columnsOfflineOtp,
            _foreignKeysOfflineOtp, _indicesOfflineOtp)
        val _existingOfflineOtp: TableInfo = TableInfo.read(db, "offline_otp")
        if (!_infoOfflineOtp.equals(_existingOfflineOtp)) {
          return RoomOpenHelper.ValidationResult(false, """
              |offline_otp(com.a101.sys.data.local.entity.offlineotp.OfflineOtpEntity).
              | Expected:
              |""".trimMargin() + _infoOfflineOtp + """
              | Found:
              |""".trimMargin() + _existingOfflineOtp)
        }
        // id, listed last, is the key; store_id, payload and time are all required TEXT.
        val _columnsBsTracking: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsBsTracking.put("store_id", TableInfo.Column("store_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBsTracking.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBsTracking.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBsTracking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBsTracking: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBsTracking: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBsTracking: TableInfo = TableInfo("bs_tracking", _columnsBsTracking,
            _foreignKeysBsTracking, _indicesBsTracking)
        val _existingBsTracking: TableInfo = TableInfo.read(db, "bs_tracking")
        if (!_infoBsTracking.equals(_existingBsTracking)) {
          return RoomOpenHelper.ValidationResult(false, """
              |bs_tracking(com.a101.sys.data.local.entity.bstracking.BSTrackingEntity).
              | Expected:
              |""".trimMargin() + _infoBsTracking + """
              | Found:
              |""".trimMargin() + _existingBsTracking)
        }
        // Eighteen columns, all NOT NULL; asdos_live_inventory_id is the key, and product_code,
        // barcode, count_order, datetime and update_status are INTEGER.
        val _columnsAsdosLiveInventory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
        _columnsAsdosLiveInventory.put("asdos_live_inventory_id", TableInfo.Column("asdos_live_inventory_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("product_code", TableInfo.Column("product_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("product_name", TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("barcode", TableInfo.Column("barcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("unit_of_measure", TableInfo.Column("unit_of_measure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("warehouse_type", TableInfo.Column("warehouse_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("quantity", TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("package", TableInfo.Column("package", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("count_date", TableInfo.Column("count_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("count_order", TableInfo.Column("count_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("store_code", TableInfo.Column("store_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("datetime", TableInfo.Column("datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("location_view", TableInfo.Column("location_view", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("quantity_view", TableInfo.Column("quantity_view", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("package_view", TableInfo.Column("package_view", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAsdosLiveInventory.put("update_status", TableInfo.Column("update_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAsdosLiveInventory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAsdosLiveInventory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAsdosLiveInventory: TableInfo = TableInfo("asdos_live_inventory",
            _columnsAsdosLiveInventory, _foreignKeysAsdosLiveInventory,
            _indicesAsdosLiveInventory)
        val _existingAsdosLiveInventory: TableInfo = TableInfo.read(db, "asdos_live_inventory")
        if (!_infoAsdosLiveInventory.equals(_existingAsdosLiveInventory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |asdos_live_inventory(com.a101.sys.data.local.entity.asdosliveinventory.AsdosLiveInventoryEntity).
              | Expected:
              |""".trimMargin() + _infoAsdosLiveInventory + """
              | Found:
              |""".trimMargin() + _existingAsdosLiveInventory)
        }
        // Reached only when all thirteen tables matched; the null message means there is nothing
        // to report.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "72fc980b8e6b0e517be0a048cfa1c140", "a3a8921636da3f1de5882cb5b68914ba")
    // The two false flags leave the file out of the no-backup directory and disallow data loss
    // during recovery; context and name come straight from the Room configuration.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // Whatever factory the configuration carries builds the actual helper, so the SQLite
    // implementation is chosen by the builder, not here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables and no views are mapped, so only the thirteen named tables are watched; a
   * table created above but left out of this list would change without notifying observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "product", "barcode",
        "audit_answers", "audit_store", "label_check_log", "auth_role_model", "pending_task",
        "work_order_answers", "work_order_store", "accept_good", "offline_otp", "bs_tracking",
        "asdos_live_inventory")
  }

  /**
   * Deletes every row but keeps the tables and room_master_table. assertNotMainThread throws if
   * called on the main thread.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All deletes share one transaction; if any fails, setTransactionSuccessful is skipped and
      // endTransaction rolls them all back.
      super.beginTransaction()
      // Defers foreign key checks until commit, so the delete order does not matter even with
      // foreign keys on; audit_answers and work_order_answers are emptied before their parents
      // anyway.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `product`")
      _db.execSQL("DELETE FROM `barcode`")
      _db.execSQL("DELETE FROM `audit_answers`")
      _db.execSQL("DELETE FROM `audit_store`")
      _db.execSQL("DELETE FROM `label_check_log`")
      _db.execSQL("DELETE FROM `auth_role_model`")
      _db.execSQL("DELETE FROM `pending_task`")
      _db.execSQL("DELETE FROM `work_order_answers`")
      _db.execSQL("DELETE FROM `work_order_store`")
      _db.execSQL("DELETE FROM `accept_good`")
      _db.execSQL("DELETE FROM `offline_otp`")
      _db.execSQL("DELETE FROM `bs_tracking`")
      _db.execSQL("DELETE FROM `asdos_live_inventory`")
      super.setTransactionSuccessful()
    } finally {
      // Runs whether or not the deletes succeeded, ending the transaction opened above.
      super.endTransaction()
      // A full WAL checkpoint writes the logged changes back into the main file, and the query's
      // cursor is closed at once since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing; Room uses
   * this to check that the builder supplies those converters.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ProductDao::class.java, ProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BarcodeDao::class.java, BarcodeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LabeledProductDao::class.java,
        LabeledProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AuditDao::class.java, AuditDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BSTrackingDao::class.java, BSTrackingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WorkOrderDao::class.java, WorkOrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LogLabelCheckDao::class.java,
        LogLabelCheckDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AuthRoleModelDao::class.java,
        AuthRoleModelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PendingTaskDao::class.java,
        PendingTaskDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AcceptGoodDao::class.java, AcceptGoodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OfflineOtpDao::class.java, OfflineOtpDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AsdosLiveInventoryDao::class.java,
        AsdosLiveInventoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no auto-migration spec classes are required for this database.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so Room gets no automatic migrations from this class; the specs map
   * passed in is unused.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built instance; every call after the first gets the same object.
   */
  public override fun productDao(): ProductDao = _productDao.value

  public override fun barcodeDao(): BarcodeDao = _barcodeDao.value

  public override fun labeledProductDao(): LabeledProductDao = _labeledProductDao.value

  public override fun auditDao(): AuditDao = _auditDao.value

  /**
   * The accessor is named bsTrackingsDao but reads _bSTrackingDao; overriding code must keep that
   * name.
   */
  public override fun bsTrackingsDao(): BSTrackingDao = _bSTrackingDao.value

  public override fun workOrderDao(): WorkOrderDao = _workOrderDao.value

  public override fun logLabelCheckDao(): LogLabelCheckDao = _logLabelCheckDao.value

  public override fun authRoleModelDao(): AuthRoleModelDao = _authRoleModelDao.value

  /**
   * Plural accessor name pendingTasksDao over the singular _pendingTaskDao field; both refer to
   * the same lazy instance.
   */
  public override fun pendingTasksDao(): PendingTaskDao = _pendingTaskDao.value

  public override fun acceptGoodDao(): AcceptGoodDao = _acceptGoodDao.value

  public override fun offlineOtpDao(): OfflineOtpDao = _offlineOtpDao.value

  /**
   * Same lazy pattern as the other accessors: the first call builds AsdosLiveInventoryDao_Impl,
   * and later calls return it.
   */
  public override fun asdosLiveInventoryDao(): AsdosLiveInventoryDao =
      _asdosLiveInventoryDao.value
}
