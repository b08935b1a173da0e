/*
 * Renders the read-only information block of a work-order detail page as a column of icon-and-text
 * rows. Each row is drawn by the private WorkOrderDetailRowItem with a divider beneath it. The
 * creator and responsible-title rows appear only when their fields are non-null. The people row
 * shows either an all-people label or the user names, and the store row comes either from the
 * order's own stores or from the stores of its users. The start, end and creation date rows are
 * always drawn.
 */
package com.a101.sys.features.screen.workorders.pages.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.data.model.workorder.WorkOrderDetailDomain
import com.a101.sys.features.component.SosDivider
import com.a101.sys.features.component.SosExpandWithItemsText
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import androidx.compose.material.MaterialTheme

/**
 * pageData may be null, and every read goes through safe calls. With null data, only the three
 * date rows are drawn, each with empty text.
 */
@Composable
fun WorkOrderDetailInfo(
    pageData: WorkOrderDetailDomain?,
) {

    Column(
        modifier = Modifier
            .padding(start = 20.dp, end = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        pageData?.creatorUserName?.let { creatorUserName ->
            WorkOrderDetailRowItem(
                modifier = Modifier,
                icon = R.drawable.ic_peoples_card,
                title = stringResource(R.string.creatorName),
                desc = creatorUserName
            )
        }

        pageData?.responsibleTitleTypeName?.let { responsibleTitleTypeName ->
            WorkOrderDetailRowItem(
                modifier = Modifier,
                icon = R.drawable.ic_peoples_card,
                title = stringResource(R.string.responsible_title),
                desc = responsibleTitleTypeName
            )
        }

        // users is read once and reused by the people row and both store branches below.
        val users = pageData?.users
        // Comparing with true turns a null flag or null pageData into false. The all-people row
        // takes precedence over listing users, and its title falls back to an empty string when
        // the responsible title is null.
        if (pageData?.isSelectedAllPerson == true)
        {
            val responsibleTitleTypeName = pageData.responsibleTitleTypeName
            WorkOrderDetailRowItem(
                modifier = Modifier,
                icon = R.drawable.ic_peoples_every_user,
                title = responsibleTitleTypeName.orEmpty(),
                desc = stringResource(R.string.select_people_all_select_title)
            )

        } else if (users != null)
        {
            // Null user names become empty strings, so the list keeps one entry per user. For
            // example, names u1, null, u2 give the list [u1, "", u2].
            val usernames =
                users
                    .map { it.userName.orEmpty() }

            // Because contentList is passed, the row item shows the expandable list and does not
            // display desc.
            WorkOrderDetailRowItem(
                modifier = Modifier,
                icon = R.drawable.ic_peoples_every_user,
                title = stringResource(R.string.responsible_people),
                desc = usernames
                    .joinToString{item -> item},
                contentList = usernames,
                showMoreText = stringResource(R.string.add_work_order_responsible_person_postfix)
            )
        }

        val stores = pageData?.stores
        // The order's own stores are used only when users is an empty list rather than null and
        // stores is non-null. An empty stores list still produces a row.
        if (pageData != null &&
            users?.isEmpty() == true &&
            stores != null){

            val storeName =
                stores
                    .map { storeName -> storeName.storeName.orEmpty() }

            WorkOrderDetailRowItem(
                modifier = Modifier,
                icon = R.drawable.ic_store_black,
                title = stringResource(R.string.work_orders_store_text),
                desc = storeName
                    .joinToString{item -> item},
                contentList = storeName,
                showMoreText = stringResource(R.string.add_case_report_store)
            )
        }else if (users != null){
            // Otherwise, when users is non-null, store names are gathered across users in user
            // order, and this branch also runs when the all-people row was shown. Users whose
            // stores list is null add nothing, and null names become empty strings. For example,
            // one user with stores S1, S2 and one with none gives [S1, S2]. A store held by two
            // users appears twice.
            val storeName =
                users
                    .map { it.stores }
                    .map {
                        it
                            ?.map { it.storeName ?: "" }
                            .orEmpty()
                    }
                    .flatten()
                    .toList()

            // Unlike the branch above, this one skips the row entirely when no store names were
            // collected.
            if (storeName.isNotEmpty()){
                WorkOrderDetailRowItem(
                    modifier = Modifier,
                    icon = R.drawable.ic_store_black,
                    title = stringResource(R.string.work_orders_store_text),
                    desc = storeName
                        .joinToString{item -> item},
                    contentList = storeName,
                    showMoreText = stringResource(R.string.add_case_report_store)
                )
            }
        }

        // The three date rows are unconditional and show the strings exactly as held in pageData,
        // with an empty string for a missing value.
        WorkOrderDetailRowItem(
            modifier = Modifier,
            icon = R.drawable.ic_time_calendar_dot,
            title = stringResource(R.string.start_date),
            desc = pageData?.startDate ?: ""
        )

        WorkOrderDetailRowItem(
            modifier = Modifier,
            icon = R.drawable.ic_time_calendar_dot,
            title = stringResource(R.string.end_date),
            desc = pageData?.endDate ?: ""
        )

        WorkOrderDetailRowItem(
            modifier = Modifier,
            icon = R.drawable.ic_time,
            title = stringResource(R.string.work_orders_create_work_date_text),
            desc = pageData?.createdAt ?: ""
        )
    }
}

/**
 * Draws one row: an icon, then a column holding the title caption, either an expandable item list
 * or a plain description, and a full-width divider. When contentList is non-null, desc is not
 * shown, and showMoreText matters only in that case.
 */
@Composable
private fun WorkOrderDetailRowItem(
    modifier: Modifier,
    icon: Int,
    title: String,
    desc: String,
    contentList: List<String>? = null,
    showMoreText: String? = null
){
    // The same gap is used above the title and above the divider, so each row's text sits between
    // equal spacing.
    val spaceAndDividerPadding = 14.dp

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The Row aligns its children to the top, but the icon overrides that to stay
            // vertically centred against the text column.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.align(alignment = Alignment.CenterVertically)
            )

            Spacer(Modifier.width(16.dp))

            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                Spacer(Modifier.height(spaceAndDividerPadding))

                SosText(
                    text = title,
                    color = SosColors.darkGray,
                    style = MaterialTheme.typography.caption
                )

                Spacer(Modifier.height(2.dp))

                // Expandable list when items are given, plain description otherwise
                contentList?.let {
                    // The literal is a fallback for when no showMoreText is passed; the people and
                    // store rows in this file always pass one.
                    SosExpandWithItemsText(
                        modifier = Modifier,
                        contentList = it,
                        style = MaterialTheme.typography.button,
                        showMoreText = showMoreText ?: "Kişi"
                    )
                } ?: SosText(
                    text = desc,
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.button

                )

                SosDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = spaceAndDividerPadding)
                )
            }
        }
    }
}
