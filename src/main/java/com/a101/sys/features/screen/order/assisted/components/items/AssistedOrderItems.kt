/*
 * Renders the assisted-order product list as a lazy column, or an empty-state screen when the list
 * is null or empty. Each row shows its 1-based position, the product's details, a minus/plus
 * stepper for the order quantity and the product's restriction limit. Before changing a row's
 * count, the stepper checks the order's remaining rights, which are read from viewState.topData
 * into local counters, and it calls showMessage when a right is used up. Each minus click, and
 * each plus click below the maximum, writes the count back into the product's orderQuantity. It
 * then calls onClickedDecrease or onClickedIncrease, which ask the view model to recompute, report
 * an Int through onAddToListClick and finally hand the product to onClick.
 */
package com.a101.sys.features.screen.order.assisted.components.items

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.order.GetOrderResponse
import com.a101.sys.features.component.SosEmptyScreenBody
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewModel
import com.a101.sys.features.screen.order.assisted.AssistedOrderViewState
import com.a101.sys.features.screen.order.assisted.components.enums.StorageTypeEnum
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.showMessage

/**
 * productList may be null or hold null items, and each null is read as zero quantities and false
 * flags. onAddToListClick receives the Int returned by calcAlteration or calcDecrease. onClick
 * receives the product both on a card tap and after every stepper change.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun AssistedOrderItems(
    productList: List<GetOrderResponse.Payload.Item?>?,
    onClick: (item: GetOrderResponse.Payload.Item?) -> Unit,
    onAddToListClick: ((attemptCount: Int) -> Unit),
    viewModel: AssistedOrderViewModel,
    viewState: AssistedOrderViewState
) {
    // Used only by showMessage inside the stepper click handlers.
    val context = LocalContext.current
    // Remaining rights from the top data; refreshed after every decrease / increase click
    var decreaseCount: Int? = viewState.topData?.leftDescrease
    // These counters are plain locals, not remembered state, so they are rebuilt from
    // viewState.topData on every composition. All rows' click lambdas capture the same variables,
    // so a reassignment after one row's click is seen by every other row until the next
    // composition. A null counter is treated as 0, meaning no right is left.
    var alterationCount: Int? = viewState.topData?.leftAlteration
    // Gates increments once a count has reached the product's increaseRestrictionLimit, unless the
    // product has isLimitOverLoad set.
    var limitCount: Int? = viewState.topData?.limitLeft
    // The four category counters are read only by the minus button, and only for products whose
    // storageConditionId equals the matching StorageTypeEnum id.
    var breadLeft: Int? = viewState.topData?.breadLeft
    var meatLeft: Int? = viewState.topData?.meatAndChickenLeft
    var fruitVegetable: Int? = viewState.topData?.fruitandVegetableLeft
    var fruitAndVegetableCold: Int? = viewState.topData?.fruitandVegetableColdLeft

    if (!productList.isNullOrEmpty()) {
        // The 90dp bottom content padding leaves free space under the last row when the list is
        // scrolled to the end.
        LazyColumn(
            contentPadding = PaddingValues(bottom = 90.dp)
        ) {
            itemsIndexed(productList) { position, product ->
                val suggestedCount = product?.suggestedOrderQuantity?.toInt() ?: 0
                var orderQuantity = product?.orderQuantity?.toInt() ?: 0
                // The remembered value is overwritten with the product's own orderQuantity on
                // every composition, so the product object, not this state, carries the quantity
                // between compositions. That is why each click writes count back into
                // product.orderQuantity.
                var count by remember {
                    mutableStateOf(0)
                }
                count = orderQuantity
                // Both colours depend on whether the order differs from the suggestion, on the
                // decrease flag and on isQuantityOrderProduct; getBgColor and getBorderColor
                // choose the actual values.
                val bgColor = getBgColor(
                    suggestedCount != orderQuantity,
                    product?.decrease,
                    product?.isQuantityOrderProduct ?: false
                )
                val borderColor = getBorderColor(
                    suggestedCount != orderQuantity,
                    product?.decrease,
                    product?.isQuantityOrderProduct ?: false
                )
                // Blue marks a quantity above the minus button's floor. For example, suggestion 5
                // with order 6 gives blue, order 5 gives gray, and a decrease product with order 1
                // gives blue. The colour ignores the remaining-rights counters, so a blue button
                // can still answer with a message.
                val showBlueButton = if (product?.decrease == true) {
                    orderQuantity > 0
                } else {
                    orderQuantity > suggestedCount
                }

                // A narrow column (weight 1) holds the number and a wide card (weight 14) holds
                // the product.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .alignByBaseline(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SosText(
                            position.plus(1).toString(),
                            color = Color.Black,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    // The 4dp border is yellow on every card whose barcode differs from the
                    // selected item's barcode, and it takes borderColor only on the matching card.
                    // A null selection against a product with a null barcode also counts as a
                    // match.
                    Column(
                        modifier = Modifier
                            .weight(14f)
                            .padding(
                                horizontal = 8.dp,
                                vertical = 3.dp
                            )
                            .border(
                                4.dp,
                                if (viewState.selectedItem?.barcode != product?.barcode) Color.Yellow
                                else borderColor,
                                RoundedCornerShape(12.dp)
                            )
                            .background(
                                bgColor,
                                RoundedCornerShape(12.dp)
                            )
                            .clickable {
                                // A tap on the card outside the stepper buttons passes the product
                                // to onClick.
                                onClick(product)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The card's width is split 0.5 / 0.4 / 0.1 between product details,
                            // the stepper and ProductListItemRight.
                            Column(
                                modifier = Modifier.weight(0.5f)
                            ) {
                                ProductListItemLeft(product)
                            }
                            Column(
                                modifier = Modifier.weight(0.4f)
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(
                                            start = 4.dp, top = 4.dp, end = 4.dp, bottom = 2.dp
                                        )
                                        .border(
                                            1.dp,
                                            Color.LightGray,
                                            RoundedCornerShape(8.dp)
                                        )
                                        .background(
                                            Color.White,
                                            RoundedCornerShape(8.dp)
                                        )
                                        .padding(2.dp)
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The colour comes from showBlueButton, but the click logic
                                    // below runs whatever the colour.
                                    Box(
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .size(30.dp)
                                            .background(
                                                if (showBlueButton) SosColors.pureBlue else SosColors.descreaseGray,
                                                RoundedCornerShape(4.dp)
                                            )
                                            .border(
                                                1.dp,
                                                if (showBlueButton) SosColors.pureBlue else SosColors.descreaseGray,
                                                RoundedCornerShape(4.dp)
                                            )
                                            .clickable {
                                                // A product already marked decreased or altered
                                                // needs no further right and only respects its
                                                // floor. A decrease product goes down by 1 while
                                                // count is above 0; any other goes down only while
                                                // count is above suggestedCount. For example, an
                                                // altered product with suggestion 4 and count 5 goes
                                                // to 4, and at 4 nothing changes.
                                                if ((product?.isQuantityDecreased == true || product?.isQuantityAltered == true) && count > 0) {
                                                    if (product.decrease == true) {
                                                        count--
                                                    } else {
                                                        if (count > suggestedCount) {
                                                            count--
                                                        }
                                                    }
                                                } else if ((product?.decrease == true && count > 0 && (decreaseCount
                                                                ?: 0) > 0) || (product?.decrease == false && count > suggestedCount && count > 0
                                                            && (decreaseCount ?: 0) > 0)
                                                ) {
                                                    // This branch is reached when the product is neither
                                                    // decreased nor altered and decreaseCount is above
                                                    // 0. A decrease product also needs count above 0,
                                                    // and a product with decrease == false needs count
                                                    // above suggestedCount; a null decrease flag never
                                                    // enters here. Products in the four listed storage
                                                    // categories additionally need their own category
                                                    // counter above 0.
                                                    if (
                                                        StorageTypeEnum.BREAD.id == product.storageConditionId
                                                    ) {
                                                        // A null breadLeft counts as 0 and leads to the
                                                        // bread-category message.
                                                        if ((breadLeft
                                                                ?: 0) > 0 || (product.isQuantityDecreased
                                                                ?: false) || (product.isQuantityAltered
                                                                ?: false)
                                                        ) {
                                                            count--
                                                        } else {
                                                            showMessage(
                                                                context,
                                                                "Ekmek kategorisinde azaltma hakkı kalmamıştır."
                                                            )
                                                        }
                                                    } else if (
                                                        StorageTypeEnum.ETTAVUK.id == product.storageConditionId
                                                    ) {
                                                        // Same check, against meatLeft, for ETTAVUK
                                                        // products.
                                                        if ((meatLeft
                                                                ?: 0) > 0 || (product.isQuantityDecreased
                                                                ?: false) || (product.isQuantityAltered
                                                                ?: false)
                                                        ) {
                                                            count--
                                                        } else {
                                                            showMessage(
                                                                context,
                                                                "Et Tavuk kategorisinde azaltma hakkı kalmamıştır."
                                                            )
                                                        }
                                                    } else if (
                                                        StorageTypeEnum.MEYVESEBZE.id == product.storageConditionId
                                                    ) {
                                                        // Same check, against fruitVegetable, for MEYVESEBZE
                                                        // products.
                                                        if ((fruitVegetable
                                                                ?: 0) > 0 || (product.isQuantityDecreased
                                                                ?: false) || (product.isQuantityAltered
                                                                ?: false)
                                                        ) {
                                                            count--
                                                        } else {
                                                            showMessage(
                                                                context,
                                                                "Meyve Sebze kategorisinde azaltma hakkı kalmamıştır."
                                                            )
                                                        }
                                                    } else if (
                                                        StorageTypeEnum.MEYBESEBZE_SOGUK.id == product.storageConditionId
                                                    ) {
                                                        // Same check, against fruitAndVegetableCold, for
                                                        // MEYBESEBZE_SOGUK products.
                                                        if ((fruitAndVegetableCold
                                                                ?: 0) > 0 || (product.isQuantityDecreased
                                                                ?: false) || (product.isQuantityAltered
                                                                ?: false)
                                                        ) {
                                                            count--
                                                        } else {
                                                            showMessage(
                                                                context,
                                                                "Meyve Sebze Soğuk kategorisinde azaltma hakkı kalmamıştır."
                                                            )
                                                        }
                                                    } else {
                                                        // Any other storage condition is limited only by
                                                        // decreaseCount.
                                                        count--
                                                    }
                                                } else if ((product?.isQuantityDecreased == true || product?.isQuantityAltered == true) && count > 0) {
                                                    count--
                                                } else if (count != 0) {
                                                    if (product?.decrease == true) {
                                                        showMessage(
                                                            context,
                                                            "Azaltma Hakkınız bulunmamaktadır."
                                                        )
                                                    }
                                                }
                                                // Runs after every minus click, including rejected
                                                // ones, so the write-back and view model calls
                                                // happen even when count did not change.
                                                orderQuantity = count
                                                product?.orderQuantity = count.toString()
                                                // Asks the view model for the new decrease result,
                                                // reports it, then calls resetAlteration and
                                                // resetLimit with the same count.
                                                onClickedDecrease(
                                                    viewModel,
                                                    product,
                                                    count,
                                                    onAddToListClick,
                                                    onClick
                                                )

                                                // Re-reads the counters the minus button uses so the
                                                // next click in this composition sees them;
                                                // alterationCount is not re-read here.
                                                decreaseCount = viewState.topData?.leftDescrease
                                                limitCount = viewState.topData?.limitLeft
                                                breadLeft = viewState.topData?.breadLeft
                                                meatLeft = viewState.topData?.meatAndChickenLeft
                                                fruitVegetable =
                                                    viewState.topData?.fruitandVegetableLeft
                                                fruitAndVegetableCold =
                                                    viewState.topData?.fruitandVegetableColdLeft
                                            }, contentAlignment = Alignment.Center
                                    ) {
                                        SosText("-", color = Color.White, style = MaterialTheme.typography.bodyLarge)
                                    }
                                    Spacer(modifier = Modifier.width(6.dp))
                                    // Shows the stored orderQuantity text when present and falls
                                    // back to count when it is null or blank, including when
                                    // product itself is null.
                                    Text(
                                        if (product?.orderQuantity.isNullOrBlank()) count.toString()
                                        else product?.orderQuantity.toString(),
                                        modifier = Modifier.padding(2.dp),
                                        color = Color.Black,
                                        style = MaterialTheme.typography.bodyLarge
                                    )
                                    Spacer(modifier = Modifier.width(6.dp))
                                    // A null maximumOrderQuantity counts as 0, so that button
                                    // stays gray and its clicks do nothing.
                                    Box(
                                        modifier = Modifier
                                            .padding(4.dp)
                                            .size(30.dp)
                                            .border(
                                                1.dp, SosColors.pureBlue, RoundedCornerShape(
                                                    4.dp
                                                )
                                            )
                                            .background(
                                                if (count < (product?.maximumOrderQuantity ?: 0)) SosColors.pureBlue
                                                else SosColors.descreaseGray,
                                                RoundedCornerShape(4.dp)
                                            )
                                            .clickable {
                                                // The whole increase path, including the write-back
                                                // and view model calls, runs only below the maximum;
                                                // at the maximum the click is ignored silently.
                                                if (count < (product?.maximumOrderQuantity
                                                        ?: 0)
                                                ) {
                                                    // The first matching case wins. The first two cases
                                                    // need limitationControl == false, and the else case
                                                    // covers true or null.
                                                    when {
                                                        // In this case alteration rights remain. Below
                                                        // increaseRestrictionLimit the count rises freely,
                                                        // and at or above it each step needs limitCount
                                                        // above 0 or isLimitOverLoad. For example, with
                                                        // restriction 3, count 2 rises to 3, but at 3 with
                                                        // limitCount 0 and no overload the restriction
                                                        // message appears. A null restriction counts as 0,
                                                        // so every step then needs a limit right.
                                                        count < (product?.maximumOrderQuantity
                                                            ?: 0) && alterationCount?.let { it > 0 } == true && product?.limitationControl == false -> {
                                                            if (count >= ((product?.increaseRestrictionLimit)
                                                                    ?: 0)
                                                            ) {
                                                                if ((limitCount ?: 0) > 0 || (product?.isLimitOverLoad == true)
                                                                ) {
                                                                    count = count + 1
                                                                } else {
                                                                    showMessage(
                                                                        context,
                                                                        "Kısıt hakkınız  bulunmamaktadır."
                                                                    )
                                                                }
                                                            } else {
                                                                count =
                                                                    count + 1
                                                            }
                                                        }

                                                        // Here alterationCount is 0 or null. Only a product
                                                        // already altered or decreased may rise, under the
                                                        // same restriction check as the first case; any
                                                        // other product gets the increase-right message.
                                                        product?.limitationControl == false && (count < (product?.maximumOrderQuantity
                                                            ?: 0)) -> {
                                                            if (product?.isQuantityAltered == true || product?.isQuantityDecreased == true) {
                                                                if (count >= ((product?.increaseRestrictionLimit)
                                                                        ?: 0)
                                                                ) {
                                                                    if ((limitCount ?: 0) > 0) {
                                                                        count =
                                                                            count + 1
                                                                    } else if (product?.isLimitOverLoad == true) {
                                                                        count =
                                                                            count + 1
                                                                    } else {
                                                                        showMessage(
                                                                            context,
                                                                            "Kısıt hakkınız  bulunmamaktadır."
                                                                        )
                                                                    }
                                                                } else {
                                                                    count =
                                                                        count + 1
                                                                }
                                                            } else {
                                                                showMessage(
                                                                    context,
                                                                    "Arttırma hakkınız  bulunmamaktadır."
                                                                )
                                                            }
                                                        }

                                                        product?.limitationControl == false -> {
                                                            showMessage(
                                                                context,
                                                                "Arttırma hakkınız  bulunmamaktadır."
                                                            )
                                                        }

                                                        else -> {

                                                            // When limitationControl is true or null, no
                                                            // alteration right is checked. The count rises
                                                            // freely while below both the maximum and the
                                                            // restriction, and past the restriction it needs
                                                            // limitCount above 0 or isLimitOverLoad. For
                                                            // example, with restriction 4 and maximum 10, count
                                                            // 3 rises to 4, and at 4 with limitCount 2 it rises
                                                            // to 5.
                                                            if (count < (product?.maximumOrderQuantity
                                                                    ?: 0) && count < (product?.increaseRestrictionLimit
                                                                    ?: 0)
                                                            ) {
                                                                count =
                                                                    count + 1
                                                            } else {
                                                                if ((limitCount ?: 0) > 0) {
                                                                    count =
                                                                        count + 1
                                                                } else if (product?.isLimitOverLoad == true) {
                                                                    count =
                                                                        count + 1
                                                                } else {
                                                                    showMessage(
                                                                        context,
                                                                        "Kısıt hakkınız  bulunmamaktadır."
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // As on the minus path, the write-back and helper
                                                    // call run even when a message rejected the step and
                                                    // count is unchanged.
                                                    orderQuantity = count

                                                    product?.orderQuantity =
                                                        count.toString()
                                                    // Asks the view model for the new alteration result,
                                                    // reports it, then calls resetDecrease and
                                                    // calcLimit.
                                                    onClickedIncrease(
                                                        viewModel,
                                                        product,
                                                        count,
                                                        onAddToListClick,
                                                        onClick
                                                    )

                                                    // Only the two counters the plus button reads are
                                                    // refreshed; the minus button's counters keep their
                                                    // values until a minus click or the next
                                                    // composition.
                                                    alterationCount =
                                                        viewState.topData?.leftAlteration
                                                    limitCount = viewState.topData?.limitLeft
                                                }
                                            }, contentAlignment = Alignment.Center
                                    ) {
                                        SosText("+", color = Color.White, style = MaterialTheme.typography.bodyLarge)
                                    }
                                }
                                // Shows the literal text null when increaseRestrictionLimit is
                                // missing.
                                SosText(
                                    "Kısıt: ${product?.increaseRestrictionLimit?.toString() ?: "null"}",
                                    modifier = Modifier
                                        .padding(4.dp)
                                        .fillMaxWidth()
                                        .align(Alignment.CenterHorizontally),
                                    color = Color.Black,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                            Column(
                                modifier = Modifier.weight(0.1f),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.End
                            ) {
                                ProductListItemRight(viewModel, product)
                            }
                        }
                    }
                }
            }
        }
    } else {
        // Shown with no action button.
        SosEmptyScreenBody(
            imageRes = R.drawable.search,
            title = stringResource(id = R.string.order_product_empty_list_title),
            descText = stringResource(id = R.string.no_products_in_list),
            isVisibleButton = false
        )
    }
}

/**
 * Shared end of every plus click below the maximum. calcAlteration runs first and its Int goes to
 * onAddToListClick before resetDecrease and calcLimit run. onClick is called last, so the callback
 * runs after all three view model calls. item may be null and is passed on unchanged.
 */
fun onClickedIncrease(
    viewModel: AssistedOrderViewModel,
    item: GetOrderResponse.Payload.Item?,
    count: Int,
    onAddToListClick: (Int) -> Unit,
    onClick: (item: GetOrderResponse.Payload.Item?) -> Unit
) {
    // count is the row's new quantity, which the caller has already written into
    // item.orderQuantity.
    val selectedOrderQuantity: Int = viewModel.calcAlteration(item, count)
    onAddToListClick(selectedOrderQuantity)
    viewModel.resetDecrease(item, count)
    viewModel.calcLimit(item, count)

    onClick(item)
}

/**
 * Shared end of every minus click, mirroring onClickedIncrease: the calcDecrease result goes to
 * onAddToListClick first, then resetAlteration and resetLimit run with the same count, and onClick
 * receives the item last. Because it runs on rejected clicks too, count may equal the previous
 * quantity.
 */
fun onClickedDecrease(
    viewModel: AssistedOrderViewModel,
    item: GetOrderResponse.Payload.Item?,
    count: Int,
    onAddToListClick: (Int) -> Unit,
    onClick: (item: GetOrderResponse.Payload.Item?) -> Unit
) {
    val selectedOrderQuantity: Int = viewModel.calcDecrease(item, count)
    onAddToListClick(selectedOrderQuantity)
    viewModel.resetAlteration(item, count)
    viewModel.resetLimit(item, count)

    onClick(item)
}
