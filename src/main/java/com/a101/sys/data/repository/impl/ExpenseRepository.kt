/*
 * Fetches expense reference data from ExpenseService and reshapes it for the expense form, and
 * sends filled-in expense rows back as a multipart request. getExpenseTypes runs the service call
 * through getResult and rewrites each success into CreateExpenseData, splitting the flat type list
 * by group number into main groups with subgroups, currencies and payment methods. saveExpense
 * flattens the rows into indexed form fields, attaches any row photos read through the content
 * resolver, and submits them with the stored user's sapRegister.
 */
package com.a101.sys.data.repository.impl

import android.content.Context
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.ExpenseGroupType
import com.a101.sys.data.model.ExpenseType
import com.a101.sys.data.remote.api.ExpenseService
import com.a101.sys.data.remote.source.impl.ContentUriRequestBody
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.Repository
import com.a101.sys.features.screen.additionalactions.screens.Currency
import com.a101.sys.features.screen.additionalactions.screens.ExpenseRow
import com.a101.sys.features.screen.additionalactions.screens.PaymentMethod
import okhttp3.MultipartBody
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.google.gson.Gson
import java.util.UUID

class ExpenseRepository(
    override val gson: Gson,
    val expenseService: ExpenseService,
    context: Context,
    private val dataStoreManager: DataStoreManager,
) : Repository {

    /**
     * Kept so saveExpense can stream each row's photo URI into a request body.
     */
    val contentResolver = context.contentResolver

    fun getExpenseTypes(): Flow<DataState<CreateExpenseData>> {
        return getResult {
            expenseService.getExpenseGroupType()
        }.map { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    // A new DataState is built in every branch because the payload type changes
                    // from ExpenseGroupType to CreateExpenseData, so the incoming Error and
                    // Loading values cannot be passed on as they are.
                    DataState.Success(
                        mapSuccess(dataState)
                    )
                }

                is DataState.Error -> DataState.Error(dataState.apiError)
                is DataState.Loading -> DataState.Loading()
            }
        }
    }

    private fun mapSuccess(dataState: DataState.Success<ExpenseGroupType>): CreateExpenseData {
        val types = dataState.data.payload.expenseType

        val mainGroups = extractMainGroups(types)
        val currencies = extractCurrencies(types)

        // KDV options come from their own payload list rather than from the grouped types.
        val kdvs = dataState.data.payload.expenseKdv.map {
            Kdv(it.text, it.value)
        }
        // Types with group number -2 are the payment methods
        val paymentMethods = dataState.data.payload.expenseType.groupBy {
            it.groupNo
        }[-2]?.map {
            PaymentMethod(it.name, it.no)
        }.orEmpty()

        return CreateExpenseData(
            expenseTypes = mainGroups.toMutableList(),
            currencies = currencies.toMutableList(),
            kdvs = kdvs.toMutableList(),
            paymentMethods = paymentMethods.toMutableList(),
        )
    }

    // Group 0 holds the main groups; every other group number refers to the main group it belongs to
    private fun extractMainGroups(types: List<ExpenseType>): List<MainGroup> {
        val groupedTypes = types.groupBy { it.groupNo }

        // Example: a type with no 5 and groupNo 0 becomes a main group, and every type with
        // groupNo 5 becomes one of its subgroups. A main group with no such types gets an empty
        // subgroup list.
        return groupedTypes[0]?.map { mainType ->
            MainGroup(
                no = mainType.no,
                name = mainType.name,
                subGroups = groupedTypes[mainType.no]?.map { subType ->
                    SubGroup(subType.no, subType.name)
                }.orEmpty(),
            )
        }.orEmpty()
    }

    // Types with group number -1 are the currencies; the symbol is derived from the name
    private fun extractCurrencies(types: List<ExpenseType>): List<Currency> {
        val paymentMethods = types.filter {
            it.groupNo == -1
        }

        return paymentMethods.map {
            val name = it.name
            val no = it.no
            // The first matching branch wins, so the checks run in this order, and a name matching
            // none of them gets '?'.
            val currencySymbol = when {
                it.name.contains("Amerikan", ignoreCase = true) ||
                        it.name.contains("Dolar", ignoreCase = true) -> '$'

                it.name.contains("Avro", ignoreCase = true) -> '€'
                it.name.contains("Lira", ignoreCase = true) -> '₺'
                it.name.contains("Sterlin", ignoreCase = true) -> '£'
                else -> '?'
            }
            Currency(name, currencySymbol, no)
        }
    }

    fun saveExpense(itemRows: List<ExpenseRow>, currency: Currency): Flow<DataState<Any>> {
        return getResult {
            // Each row adds the same set of keys under its own index, so two rows give
            // ExpenseInputs[0].* and ExpenseInputs[1].*, and toMap never merges keys across rows.
            // Every row must already have its date, groups, payment method and VAT chosen before
            // this runs.
            val map = itemRows.flatMapIndexed { index, row ->
                arrayOf(
                    "ExpenseInputs[$index].SellerName" to row.sellerName,
                    "ExpenseInputs[$index].receiptNo" to row.receiptNo,
                    "ExpenseInputs[$index].desc" to row.desc,
                    "ExpenseInputs[$index].date" to DateTimeFormatter.ISO_LOCAL_DATE.format(row.date!!),
                    "ExpenseInputs[$index].group.id" to row.expenseMainGroup!!.id.toString(),
                    "ExpenseInputs[$index].group.name" to row.expenseMainGroup.name,
                    "ExpenseInputs[$index].type.id" to row.expenseSubGroup!!.id.toString(),
                    "ExpenseInputs[$index].type.name" to row.expenseSubGroup.name!!,
                    "ExpenseInputs[$index].paymentType.id" to row.paymentMethod!!.no.toString(),
                    "ExpenseInputs[$index].paymentType.name" to row.paymentMethod!!.name!!,
                    "ExpenseInputs[$index].Vat.value" to row.selectedKdv!!.no!!,
                    "ExpenseInputs[$index].Vat.text" to row.selectedKdv!!.name!!,
                    "ExpenseInputs[$index].currency.id" to currency.no.toString(),
                    "ExpenseInputs[$index].currency.name" to currency.name!!,
                    "ExpenseInputs[$index].amount" to
                        row.amount.replace(",", ".")
                            .toBigDecimalOrNull()!!.toString(),
                ).toList()
            }.toMap()

            // Only rows with a photo produce a part, but each part keeps its row's original index,
            // so the image still lines up with its row when earlier rows have none.
            val images = itemRows.mapIndexedNotNull { index, expenseRow ->
                expenseRow.photoUri?.let {
                    val body = ContentUriRequestBody(contentResolver, it)
                    MultipartBody.Part.createFormData(
                        "ExpenseInputs[$index].Image",
                        it.lastPathSegment ?: UUID.randomUUID().toString(),
                        body
                    )
                }
            }

            // The user is read inside the getResult block, so the lookup runs when the returned
            // flow does its work rather than when saveExpense is called.
            val user = dataStoreManager.getUserSync()
            expenseService.saveExpense(
                user?.sapRegister!!,
                images,
                map
            )
        }
    }

}
