/*
 * Maps Android layout resource IDs and root view tags to the binding classes that tie each
 * inflated layout to its data. A static table turns a resource ID from R.layout into a local code
 * from 1 to 27. The single-view getDataBinder switches on that code, checks that the root view's
 * tag names the same layout, and constructs the matching binding, returning null for layouts it
 * does not know. Two nested lookup classes map the other way: a tag string back to a resource ID,
 * and a small integer to a property name. collectDependencies returns one further mapper from the
 * data binding library alongside this one.
 */
package com.a101.sys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a101.sys.databinding.ActivityDigitalIkBindingImpl;
import com.a101.sys.databinding.ActivityRefundBindingImpl;
import com.a101.sys.databinding.ContentDigitalIkManagerBindingImpl;
import com.a101.sys.databinding.ContentDigitalIkOrganizationBindingImpl;
import com.a101.sys.databinding.ContentDigitalIkSummaryBindingImpl;
import com.a101.sys.databinding.CustomDateTextBindingImpl;
import com.a101.sys.databinding.CustomSearchViewBindingImpl;
import com.a101.sys.databinding.CustomSpinnerBindingImpl;
import com.a101.sys.databinding.DialogBottomGeneralBindingImpl;
import com.a101.sys.databinding.DialogBottomOrganizationBindingImpl;
import com.a101.sys.databinding.DialogReturnBindingImpl;
import com.a101.sys.databinding.FragmentApprovedRefundBindingImpl;
import com.a101.sys.databinding.FragmentDetailMainBindingImpl;
import com.a101.sys.databinding.FragmentDigitalIkHomeBindingImpl;
import com.a101.sys.databinding.FragmentDigitalIkOrganizationBindingImpl;
import com.a101.sys.databinding.FragmentDigitalIkProfileBindingImpl;
import com.a101.sys.databinding.FragmentRefundDetailBindingImpl;
import com.a101.sys.databinding.FragmentRefundHomeBindingImpl;
import com.a101.sys.databinding.FragmentRefundSummaryBindingImpl;
import com.a101.sys.databinding.FragmentSecondmentBindingImpl;
import com.a101.sys.databinding.ItemDigitalIkHomeBannerBindingImpl;
import com.a101.sys.databinding.ItemDigitalIkOrganizationBindingImpl;
import com.a101.sys.databinding.ItemDigitalIkPagesBindingImpl;
import com.a101.sys.databinding.ItemDigitalIkSection1BindingImpl;
import com.a101.sys.databinding.ItemRefundDetailBindingImpl;
import com.a101.sys.databinding.ItemRefundProductBindingImpl;
import com.a101.sys.databinding.LayoutLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * "not one of these layouts"; both getDataBinder overloads rely on this with their
   * greater-than-zero test, so no layout may be given code 0.
   */
  private static final int LAYOUT_ACTIVITYDIGITALIK = 1;

  private static final int LAYOUT_ACTIVITYREFUND = 2;

  private static final int LAYOUT_CONTENTDIGITALIKMANAGER = 3;

  private static final int LAYOUT_CONTENTDIGITALIKORGANIZATION = 4;

  private static final int LAYOUT_CONTENTDIGITALIKSUMMARY = 5;

  private static final int LAYOUT_CUSTOMDATETEXT = 6;

  private static final int LAYOUT_CUSTOMSEARCHVIEW = 7;

  private static final int LAYOUT_CUSTOMSPINNER = 8;

  private static final int LAYOUT_DIALOGBOTTOMGENERAL = 9;

  private static final int LAYOUT_DIALOGBOTTOMORGANIZATION = 10;

  private static final int LAYOUT_DIALOGRETURN = 11;

  private static final int LAYOUT_FRAGMENTAPPROVEDREFUND = 12;

  private static final int LAYOUT_FRAGMENTDETAILMAIN = 13;

  private static final int LAYOUT_FRAGMENTDIGITALIKHOME = 14;

  private static final int LAYOUT_FRAGMENTDIGITALIKORGANIZATION = 15;

  private static final int LAYOUT_FRAGMENTDIGITALIKPROFILE = 16;

  private static final int LAYOUT_FRAGMENTREFUNDDETAIL = 17;

  private static final int LAYOUT_FRAGMENTREFUNDHOME = 18;

  private static final int LAYOUT_FRAGMENTREFUNDSUMMARY = 19;

  private static final int LAYOUT_FRAGMENTSECONDMENT = 20;

  private static final int LAYOUT_ITEMDIGITALIKHOMEBANNER = 21;

  private static final int LAYOUT_ITEMDIGITALIKORGANIZATION = 22;

  private static final int LAYOUT_ITEMDIGITALIKPAGES = 23;

  private static final int LAYOUT_ITEMDIGITALIKSECTION1 = 24;

  private static final int LAYOUT_ITEMREFUNDDETAIL = 25;

  private static final int LAYOUT_ITEMREFUNDPRODUCT = 26;

  /**
   * The highest code, 27, equals the number of layouts and the initial capacity of both lookup
   * tables; adding a layout means a new code, a new table entry, a new tag entry and a new switch
   * case.
   */
  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 27;

  /**
   * Keyed by R.layout resource ID and valued by local code; it is filled once in the static block
   * below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its local code. A layout left out of this block is
    // treated as unknown, so both getDataBinder overloads return null for it even if a switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digital_ik, LAYOUT_ACTIVITYDIGITALIK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_digital_ik_manager, LAYOUT_CONTENTDIGITALIKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_digital_ik_organization, LAYOUT_CONTENTDIGITALIKORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_digital_ik_summary, LAYOUT_CONTENTDIGITALIKSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_text, LAYOUT_CUSTOMDATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_search_view, LAYOUT_CUSTOMSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner, LAYOUT_CUSTOMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_general, LAYOUT_DIALOGBOTTOMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_organization, LAYOUT_DIALOGBOTTOMORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_return, LAYOUT_DIALOGRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved_refund, LAYOUT_FRAGMENTAPPROVEDREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_main, LAYOUT_FRAGMENTDETAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_ik_home, LAYOUT_FRAGMENTDIGITALIKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_ik_organization, LAYOUT_FRAGMENTDIGITALIKORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_ik_profile, LAYOUT_FRAGMENTDIGITALIKPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_detail, LAYOUT_FRAGMENTREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_home, LAYOUT_FRAGMENTREFUNDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_summary, LAYOUT_FRAGMENTREFUNDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secondment, LAYOUT_FRAGMENTSECONDMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_ik_home_banner, LAYOUT_ITEMDIGITALIKHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_ik_organization, LAYOUT_ITEMDIGITALIKORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_ik_pages, LAYOUT_ITEMDIGITALIKPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digital_ik_section_1, LAYOUT_ITEMDIGITALIKSECTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_detail, LAYOUT_ITEMREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_product, LAYOUT_ITEMREFUNDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a resource ID outside this table, such as a layout from another module, get returns 0,
    // the test below fails, and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper; for a known layout, a root
      // view with a null tag is a hard RuntimeException rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 27 has its own case, and each case either returns a binding or
      // throws, so no known layout falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIGITALIK: {
          // String.equals on the literal, not on tag, keeps the comparison null-tolerant, although
          // tag is already known to be non-null here; a tag of another type, or another layout's
          // tag string, fails the check.
          if ("layout/activity_digital_ik_0".equals(tag)) {
            // The binding constructor receives the same component and root view that were passed
            // in; the view has already passed the tag check for this layout.
            return new ActivityDigitalIkBindingImpl(bindingComponent, view);
          }
          // A mismatched tag throws instead of returning null; for example a view tagged
          // "layout/activity_refund_0" passed with R.layout.activity_digital_ik maps to code 1,
          // fails this check and lands here, with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_digital_ik is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUND: {
          if ("layout/activity_refund_0".equals(tag)) {
            return new ActivityRefundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDIGITALIKMANAGER: {
          if ("layout/content_digital_ik_manager_0".equals(tag)) {
            return new ContentDigitalIkManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_digital_ik_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDIGITALIKORGANIZATION: {
          if ("layout/content_digital_ik_organization_0".equals(tag)) {
            return new ContentDigitalIkOrganizationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_digital_ik_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDIGITALIKSUMMARY: {
          if ("layout/content_digital_ik_summary_0".equals(tag)) {
            return new ContentDigitalIkSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_digital_ik_summary is invalid. Received: " + tag);
        }
        // Worked case: R.layout.custom_date_text maps to code 6 in the table above, so only a root
        // tag exactly equal to "layout/custom_date_text_0" yields a CustomDateTextBindingImpl.
        case  LAYOUT_CUSTOMDATETEXT: {
          if ("layout/custom_date_text_0".equals(tag)) {
            return new CustomDateTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_date_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSEARCHVIEW: {
          if ("layout/custom_search_view_0".equals(tag)) {
            return new CustomSearchViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSPINNER: {
          if ("layout/custom_spinner_0".equals(tag)) {
            return new CustomSpinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMGENERAL: {
          if ("layout/dialog_bottom_general_0".equals(tag)) {
            return new DialogBottomGeneralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_general is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMORGANIZATION: {
          if ("layout/dialog_bottom_organization_0".equals(tag)) {
            return new DialogBottomOrganizationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETURN: {
          if ("layout/dialog_return_0".equals(tag)) {
            return new DialogReturnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_return is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVEDREFUND: {
          if ("layout/fragment_approved_refund_0".equals(tag)) {
            return new FragmentApprovedRefundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved_refund is invalid. Received: " + tag);
        }
        // Each remaining case repeats the same pattern with its own tag string and binding class;
        // the tag literal here must stay identical to the key for the same layout in
        // InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTDETAILMAIN: {
          if ("layout/fragment_detail_main_0".equals(tag)) {
            return new FragmentDetailMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALIKHOME: {
          if ("layout/fragment_digital_ik_home_0".equals(tag)) {
            return new FragmentDigitalIkHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_ik_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALIKORGANIZATION: {
          if ("layout/fragment_digital_ik_organization_0".equals(tag)) {
            return new FragmentDigitalIkOrganizationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_ik_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALIKPROFILE: {
          if ("layout/fragment_digital_ik_profile_0".equals(tag)) {
            return new FragmentDigitalIkProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_ik_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDDETAIL: {
          if ("layout/fragment_refund_detail_0".equals(tag)) {
            return new FragmentRefundDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDHOME: {
          if ("layout/fragment_refund_home_0".equals(tag)) {
            return new FragmentRefundHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDSUMMARY: {
          if ("layout/fragment_refund_summary_0".equals(tag)) {
            return new FragmentRefundSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_summary is invalid. Received: " + tag);
        }
        // Code 20 sits between the refund fragments and the item layouts in numbering only; the
        // order of the cases has no effect on which one runs.
        case  LAYOUT_FRAGMENTSECONDMENT: {
          if ("layout/fragment_secondment_0".equals(tag)) {
            return new FragmentSecondmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secondment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALIKHOMEBANNER: {
          if ("layout/item_digital_ik_home_banner_0".equals(tag)) {
            return new ItemDigitalIkHomeBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_ik_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALIKORGANIZATION: {
          if ("layout/item_digital_ik_organization_0".equals(tag)) {
            return new ItemDigitalIkOrganizationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_ik_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIGITALIKPAGES: {
          if ("layout/item_digital_ik_pages_0".equals(tag)) {
            return new ItemDigitalIkPagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_ik_pages is invalid. Received: " + tag);
        }
        // The resource name ends in "_1", so the expected tag is
        // "layout/item_digital_ik_section_1_0"; the "_0" is appended after the full layout name,
        // as in every other case.
        case  LAYOUT_ITEMDIGITALIKSECTION1: {
          if ("layout/item_digital_ik_section_1_0".equals(tag)) {
            return new ItemDigitalIkSection1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_ik_section_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDDETAIL: {
          if ("layout/item_refund_detail_0".equals(tag)) {
            return new ItemRefundDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDPRODUCT: {
          if ("layout/item_refund_product_0".equals(tag)) {
            return new ItemRefundProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_product is invalid. Received: " + tag);
        }
        // Code 27, the last entry in the table, follows the same tag check as the others.
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table, as every code the table can return is
    // handled by a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Array overload: a null or empty array returns null before any table lookup, so views[0]
    // below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; for a known layout a null tag there throws, while
      // the tags of any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload has no switch, so for every layout, known or unknown, it returns null once the
    // tag check passes.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The baseAdapters mapper is the only dependency this mapper returns; a new instance is
    // created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the name for a property index from InnerBrLookup; for example 3 gives "data" and 0 gives
   * "_all", while an index with no entry, such as 4, gives null from SparseArray.get.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Reverse of the tag check: "layout/dialog_return_0" gives R.layout.dialog_return, and a null
   * tag or a tag missing from the map gives 0, the same "no layout" value used by the code table.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a null Integer, which would throw
    // NullPointerException for an unknown tag.
    return layoutId != null ? layoutId : 0;
  }

  /**
   * Holds the tag-to-resource map used by getLayoutId; its 27 keys are the same strings the switch
   * in getDataBinder compares against, so the two must be changed together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Package-private static map, filled once when the class initializes and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_digital_ik_0", R.layout.activity_digital_ik);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/content_digital_ik_manager_0", R.layout.content_digital_ik_manager);
      sKeys.put("layout/content_digital_ik_organization_0", R.layout.content_digital_ik_organization);
      sKeys.put("layout/content_digital_ik_summary_0", R.layout.content_digital_ik_summary);
      sKeys.put("layout/custom_date_text_0", R.layout.custom_date_text);
      sKeys.put("layout/custom_search_view_0", R.layout.custom_search_view);
      sKeys.put("layout/custom_spinner_0", R.layout.custom_spinner);
      sKeys.put("layout/dialog_bottom_general_0", R.layout.dialog_bottom_general);
      sKeys.put("layout/dialog_bottom_organization_0", R.layout.dialog_bottom_organization);
      sKeys.put("layout/dialog_return_0", R.layout.dialog_return);
      sKeys.put("layout/fragment_approved_refund_0", R.layout.fragment_approved_refund);
      sKeys.put("layout/fragment_detail_main_0", R.layout.fragment_detail_main);
      sKeys.put("layout/fragment_digital_ik_home_0", R.layout.fragment_digital_ik_home);
      sKeys.put("layout/fragment_digital_ik_organization_0", R.layout.fragment_digital_ik_organization);
      sKeys.put("layout/fragment_digital_ik_profile_0", R.layout.fragment_digital_ik_profile);
      sKeys.put("layout/fragment_refund_detail_0", R.layout.fragment_refund_detail);
      sKeys.put("layout/fragment_refund_home_0", R.layout.fragment_refund_home);
      sKeys.put("layout/fragment_refund_summary_0", R.layout.fragment_refund_summary);
      sKeys.put("layout/fragment_secondment_0", R.layout.fragment_secondment);
      sKeys.put("layout/item_digital_ik_home_banner_0", R.layout.item_digital_ik_home_banner);
      sKeys.put("layout/item_digital_ik_organization_0", R.layout.item_digital_ik_organization);
      sKeys.put("layout/item_digital_ik_pages_0", R.layout.item_digital_ik_pages);
      sKeys.put("layout/item_digital_ik_section_1_0", R.layout.item_digital_ik_section_1);
      sKeys.put("layout/item_refund_detail_0", R.layout.item_refund_detail);
      sKeys.put("layout/item_refund_product_0", R.layout.item_refund_product);
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
    }

    /**
     * The private constructor blocks instances, since the class is used only through its static
     * map.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Maps small integer property indexes to names for convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries put below, for indexes 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bitmap");
      sKeys.put(2, "creator");
      sKeys.put(3, "data");
    }

    /**
     * The private constructor blocks instances, as with InnerLayoutIdLookup.
     */
    private InnerBrLookup() {}
  }
}
