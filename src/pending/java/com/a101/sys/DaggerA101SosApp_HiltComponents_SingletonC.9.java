/*
 * Fills the provider fields of the view-model scope. initialize2 gives each of the 91 fields a
 * SwitchingProvider built from the same three component references and a distinct integer id from
 * 100 to 190. For 89 fields the SwitchingProvider itself is stored. For the two use-case fields,
 * ids 109 and 181, it is first passed through rl.a_2.a and the result is stored. No field has an
 * initializer, so each holds null until initialize2 runs. Inside that method, each use-case field
 * is assigned just before the view model provider whose id is one lower.
 */
package com.a101.sys;

import androidx.lifecycle.i1_2;

import com.a101.sys.data.di.AcceptGoodModule;
import com.a101.sys.data.di.AccountModule;
import com.a101.sys.data.di.AnnouncementModule;
import com.a101.sys.data.di.AsdosLiveInventoryModule;
import com.a101.sys.data.di.AuditModule;
import com.a101.sys.data.di.BSTrackingModule;
import com.a101.sys.data.di.BreadModule;
import com.a101.sys.data.di.CaseReportModule;
import com.a101.sys.data.di.InventoryModule;
import com.a101.sys.data.di.InvoiceModule;
import com.a101.sys.data.di.NotificationModule;
import com.a101.sys.data.di.NotificationsModule;
import com.a101.sys.data.di.OfflineModule;
import com.a101.sys.data.di.OrganizationModule;
import com.a101.sys.data.di.SKTModule;
import com.a101.sys.data.di.SpectoModule;
import com.a101.sys.data.di.StoreModule;
import com.a101.sys.data.di.StoreReportsModule;
import com.a101.sys.data.di.UserModule;
import com.a101.sys.data.di.VisitationPlanModule;
import com.a101.sys.data.di.WastageModule;
import com.a101.sys.data.di.WorkOrderModule;
import com.a101.sys.domain.di.UseCaseModule;

/**
 * Outer holder for the singleton component; the part shown here is the view-model scoped component
 * nested inside it.
 */
public final class DaggerA101SosApp_HiltComponents_SingletonC {

  /**
   * Holds one provider field per view model binding in this scope, plus two use-case providers
   * that the view models here draw on. Every field is set in initialize2 from a SwitchingProvider
   * keyed by an integer id.
   */
  public static final class ViewModelCImpl extends A101SosApp_HiltComponents.ViewModelC {
    /**
     * Fields are declared in name order, not id order. Match a field to its id through
     * initialize2, never through its position in this list.
     */
    private fm.a_2 myAppointeesPersonalViewModelProvider;
    /**
     * Bound to id 101, one above the field declared before it. Like every field here it stays null
     * until initialize2 assigns it.
     */
    private fm.a_2 notificationsViewModelProvider;
    /**
     * Takes id 102. From the first field through organizationViewModelProvider, declaration order
     * and id order agree, 100 through 107.
     */
    private fm.a_2 orderDetailViewModelProvider;
    private fm.a_2 orderGuideViewModelProvider;
    private fm.a_2 orderLabelCheckViewModelProvider;
    private fm.a_2 orderTypeSelectViewModelProvider;
    private fm.a_2 organizationPersonalDetailViewModelProvider;
    private fm.a_2 organizationViewModelProvider;
    /**
     * Takes id 108, yet initialize2 assigns it only after the OTP use-case field with id 109.
     */
    private fm.a_2 otpViewModelProvider;
    /**
     * Takes id 110, which restores the one-per-field stride after the 108 and 109 pair.
     */
    private fm.a_2 parentViewModelProvider;
    private fm.a_2 partialInventoryApprovalViewModelProvider;
    /**
     * Takes id 112. Use the name exactly as it appears, since initialize2 refers to the field by
     * this spelling.
     */
    private fm.a_2 piecemalInventoryViewModelProvider;
    private fm.a_2 powerBiReportViewModelProvider;
    private fm.a_2 productCheckListApproveViewModelProvider;
    private fm.a_2 productCheckListDetailViewModelProvider;
    private fm.a_2 productCheckListViewModelProvider;
    /**
     * Takes id 117. The next view model field in the list, refundViewModelProvider, takes 118, so
     * the two use-case fields declared between them belong to ids 181 and 109, far from this spot.
     */
    private fm.a_2 productCheckProductSearchViewModelProvider;
    /**
     * Holds the wrapped provider for id 181, not a bare SwitchingProvider like the view model
     * fields around it.
     */
    private fm.a_2 provideGetWorkOrderDetailUseCaseProvider;
    /**
     * Holds the wrapped provider for id 109, built the same way as the field above.
     */
    private fm.a_2 provideOtpUseCaseProvider;
    /**
     * Takes id 118, directly after 117, even though two use-case fields are declared in between.
     */
    private fm.a_2 refundViewModelProvider;
    private fm.a_2 reportsPdfDetailViewViewModelProvider;
    private fm.a_2 reportsStoreSelectViewModelProvider;
    private fm.a_2 reportsViewModelProvider;
    /**
     * Starts the six sKT fields, which take the consecutive ids 122 through 127 in this same
     * order.
     */
    private fm.a_2 sKTCameraViewModelProvider;
    private fm.a_2 sKTCreateViewModelProvider;
    private fm.a_2 sKTProductCheckViewModelProvider;
    private fm.a_2 sKTProductDetailViewModelProvider;
    private fm.a_2 sKTProductGroupViewModelProvider;
    private fm.a_2 sKTSearchProductViewModelProvider;
    /**
     * Takes id 128, right after the last sKT field at 127.
     */
    private fm.a_2 secondmentViewModelProvider;
    private fm.a_2 secureLoginAuthenticationViewModelProvider;
    private fm.a_2 secureLoginViewModelProvider;
    /**
     * Starts three select fields with ids 131, 132 and 133, assigned in declaration order.
     */
    private fm.a_2 selectKisininMagazalariViewModelProvider;
    private fm.a_2 selectRolunMagazalariViewModelProvider;
    private fm.a_2 selectSorumluKisilerViewModelProvider;
    private fm.a_2 shipmentAcceptViewModelProvider;
    private fm.a_2 showPriceBarcodesViewModelProvider;
    private fm.a_2 showPriceViewModelProvider;
    private fm.a_2 sktStoreSelectViewModelProvider;
    /**
     * Lacks the ViewModel suffix its neighbours have, but it is assigned exactly like them, with
     * id 138.
     */
    private fm.a_2 sorularVeCevaplarMagazasizProvider;
    private fm.a_2 sosSelectPeopleViewModelProvider;
    private fm.a_2 spectoDetailViewModelProvider;
    private fm.a_2 spectoTakeActionViewModelProvider;
    private fm.a_2 spectoViewModelProvider;
    /**
     * Takes id 143. Its initialize2 line differs from its neighbours only in that number.
     */
    private fm.a_2 splashViewModelProvider;
    private fm.a_2 stockDayReportViewModelProvider;
    private fm.a_2 storeDetailViewModelProvider;
    private fm.a_2 storePerformanceViewModelProvider;
    private fm.a_2 storeQrReadViewModelProvider;
    /**
     * Takes id 148. The other store-select fields are separate bindings:
     * reportsStoreSelectViewModelProvider has 120, sktStoreSelectViewModelProvider 137 and
     * wastageRegisterStoreSelectViewModelProvider 171.
     */
    private fm.a_2 storeSelectViewModelProvider;
    /**
     * The numbered suffixes mark separate bindings with their own ids, not copies of
     * storeSelectViewModelProvider.
     */
    private fm.a_2 storeSelectViewModelProvider2;
    /**
     * Takes id 150, the highest of the three numbered store-select fields.
     */
    private fm.a_2 storeSelectViewModelProvider3;
    /**
     * Starts seven storeTransfer fields, which take ids 151 through 157 in declaration order.
     */
    private fm.a_2 storeTransferApproveViewModelProvider;
    private fm.a_2 storeTransferCheckListDetailViewModelProvider;
    private fm.a_2 storeTransferGibViewModelProvider;
    private fm.a_2 storeTransferMenuViewModelProvider;
    private fm.a_2 storeTransferProductSearchViewModelProvider;
    private fm.a_2 storeTransferStoresSelectScreenViewModelProvider;
    private fm.a_2 storeTransferViewModelProvider;
    /**
     * Takes id 158, just after the last storeTransfer id, 157.
     */
    private fm.a_2 storeViewModelProvider;
    private fm.a_2 subOrganizationViewModelProvider;
    private fm.a_2 supersetReportViewModelProvider;
    /**
     * Takes id 161. Its assignment fits on a single line, unlike most.
     */
    private fm.a_2 tokenViewModelProvider;
    private fm.a_2 turnoverReportViewModelProvider;
    private fm.a_2 unassistedOrderViewModelProvider;
    private fm.a_2 unprintedLabelViewModelProvider;
    private fm.a_2 userProfileViewModelProvider;
    /**
     * The two visitation fields take ids 166 and 167.
     */
    private fm.a_2 visitationCalendarViewModelProvider;
    private fm.a_2 visitationCreateViewModelProvider;
    /**
     * Starts the wastage group, ids 168 through 174. In this list the group sits after the
     * visitation fields and before wayBillsViewModelProvider at 175.
     */
    private fm.a_2 wastageApproveViewModelProvider;
    private fm.a_2 wastageRegisterSendApprovalViewModelProvider;
    private fm.a_2 wastageRegisterStoreQrReadViewModelProvider;
    private fm.a_2 wastageRegisterStoreSelectViewModelProvider;
    private fm.a_2 wastageRegisterViewModelProvider;
    private fm.a_2 wastageStoreQrReadViewModelProvider;
    private fm.a_2 wastageViewModelProvider;
    /**
     * Takes id 175.
     */
    private fm.a_2 wayBillsViewModelProvider;
    private fm.a_2 workFlowViewModelProvider;
    private fm.a_2 workOrderAnswerDetailViewModelProvider;
    private fm.a_2 workOrderCevaplaViewModelProvider;
    /**
     * Takes id 179, the last id before the second use-case pair breaks the sequence in
     * initialize2.
     */
    private fm.a_2 workOrderDetailViewModelProvider;
    /**
     * Here it directly follows the 179 field, matching id order. In initialize2 the use-case
     * assignment with id 181 comes between them instead.
     */
    private fm.a_2 workOrderDetailViewModelProvider2;
    /**
     * Takes id 182, the first id after the work-order-detail use case at 181.
     */
    private fm.a_2 workOrderForStoreViewModelProvider;
    private fm.a_2 workOrderForUserAndStoreViewModelProvider;
    private fm.a_2 workOrderForUserViewModelProvider;
    private fm.a_2 workOrderGozlemleViewModelProvider;
    private fm.a_2 workOrderQuestionViewModelProvider;
    private fm.a_2 workOrderStandardViewModelProvider;
    private fm.a_2 workOrdersLandingPageViewModelProvider;
    private fm.a_2 workOrdersViewModelProvider;
    /**
     * Declared last and given the highest id, 190. Declaration order and id order agree at both
     * ends: the first field gets 100 and this one 190.
     */
    private fm.a_2 zeroMaterialsReportViewModelProvider;

    // Each provider is bound to its SwitchingProvider id; the two use-case providers are wrapped before use.
    private void initialize2(AcceptGoodModule module, AccountModule module1, AnnouncementModule module2,
        AsdosLiveInventoryModule module3, AuditModule module4, BSTrackingModule module5,
        com.a101.sys.data.remote.api.BSTrackingModule module6, BreadModule module7, CaseReportModule module8,
        InventoryModule module9, InvoiceModule module10, NotificationModule module11,
        NotificationsModule module12, OfflineModule module13, OrganizationModule module14, SKTModule module15,
        SpectoModule module16, StoreModule module17, StoreReportsModule module18, UseCaseModule module19,
        UserModule module20, VisitationPlanModule module21, WastageModule module22, WorkOrderModule module23,
        i1_2 lifecycleParam, jl.b_2 viewModelParam) {
      // The last argument is the id the provider switches on. Every provider in this method gets
      // the same three component references, so the id alone decides what it produces. Ids here
      // run from 100 to 190, one per field with no repeats, 91 in all. Changing an id silently
      // rebinds the field to a different object.
      myAppointeesPersonalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 100);
      // Every assignment here is unconditional. Calling initialize2 again would replace each field
      // with a newly constructed SwitchingProvider.
      notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 101);
      orderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 102);
      // Takes id 103. Only the trailing number separates this statement from its neighbours, so
      // check that number first when copying a line.
      orderGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          103);
      orderLabelCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 104);
      orderTypeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 105);
      organizationPersonalDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 106);
      // Takes id 107. Reading the ids in statement order from here gives 107, 109, 108, 110, the
      // first of two places where the sequence goes back by one.
      organizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 107);
      // Id 109 is assigned here, ahead of id 108 on the next line, so the use-case field is
      // already set when the OTP view model provider is created. Keep these two lines together and
      // in this order if they move.
      provideOtpUseCaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 109));
      // Id 108 sits one below the use-case id above it. The numbering breaks stride here and again
      // at 180/181, so an id cannot be read off a line's position in the method.
      otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 108);
      // From here to the 179 assignment, each statement's id is exactly one more than the one
      // before.
      parentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          110);
      partialInventoryApprovalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 111);
      piecemalInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 112);
      powerBiReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 113);
      productCheckListApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 114);
      productCheckListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 115);
      productCheckListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 116);
      productCheckProductSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 117);
      // Takes id 118, one more than the product search provider above. The 109 use-case id earlier
      // does not shift this numbering.
      refundViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          118);
      reportsPdfDetailViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 119);
      reportsStoreSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 120);
      reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          121);
      // Starts six consecutive sKT assignments with ids 122 through 127, in the same order as
      // their field declarations.
      sKTCameraViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          122);
      sKTCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          123);
      sKTProductCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 124);
      sKTProductDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 125);
      sKTProductGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 126);
      sKTSearchProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 127);
      // Takes id 128. Moving this line elsewhere in the method does not change its binding, since
      // only the number does.
      secondmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          128);
      secureLoginAuthenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 129);
      secureLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 130);
      // Starts the three select fields, ids 131 to 133. Names and ids run in parallel here, so a
      // rename must keep each id with its field.
      selectKisininMagazalariViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 131);
      selectRolunMagazalariViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 132);
      selectSorumluKisilerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 133);
      shipmentAcceptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 134);
      showPriceBarcodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 135);
      showPriceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          136);
      sktStoreSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 137);
      // Receives the same three references as every other assignment. Only id 138 distinguishes
      // what it produces from its neighbours.
      sorularVeCevaplarMagazasizProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 138);
      sosSelectPeopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 139);
      spectoDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 140);
      spectoTakeActionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 141);
      spectoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          142);
      // Takes id 143.
      splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          143);
      stockDayReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 144);
      storeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 145);
      storePerformanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 146);
      storeQrReadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 147);
      // The three store-select fields take ids 148, 149 and 150. Swapping any two ids swaps which
      // provider each field yields, with nothing in the field types to catch it.
      storeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 148);
      // Tied to storeSelectViewModelProvider only by its name. Its own id is 149, one higher.
      storeSelectViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 149);
      storeSelectViewModelProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 150);
      // Starts seven storeTransfer assignments, ids 151 through 157, each one higher than the
      // last.
      storeTransferApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 151);
      storeTransferCheckListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 152);
      storeTransferGibViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 153);
      storeTransferMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 154);
      storeTransferProductSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 155);
      storeTransferStoresSelectScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 156);
      storeTransferViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 157);
      // Takes id 158. It fits on one line because the field name is short.
      storeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 158);
      subOrganizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 159);
      supersetReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 160);
      // Takes id 161, one line like the store assignment above.
      tokenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 161);
      turnoverReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 162);
      unassistedOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 163);
      unprintedLabelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 164);
      userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 165);
      visitationCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 166);
      visitationCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 167);
      // Starts the wastage block, ids 168 to 174. None of these fields is wrapped, unlike the two
      // use-case fields.
      wastageApproveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 168);
      wastageRegisterSendApprovalViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 169);
      wastageRegisterStoreQrReadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 170);
      wastageRegisterStoreSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 171);
      wastageRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 172);
      wastageStoreQrReadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 173);
      wastageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          174);
      // Takes id 175, right after the wastage block.
      wayBillsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          175);
      workFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          176);
      workOrderAnswerDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 177);
      workOrderCevaplaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 178);
      // Takes id 179. Statement ids after this read 181, 180, 182, the second break in the
      // ascending order.
      workOrderDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 179);
      // This follows the same pattern as the OTP pair. Id 181 is wrapped and stored before the
      // view model provider with id 180 is created on the next line.
      provideGetWorkOrderDetailUseCaseProvider = rl.a_2.a(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 181));
      // The field name ends in 2 and gets id 180, distinct from workOrderDetailViewModelProvider
      // at 179. The two fields are separate bindings and are not interchangeable.
      workOrderDetailViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 180);
      // Takes id 182. From here to the end of the method each id again rises by exactly one per
      // statement.
      workOrderForStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 182);
      workOrderForUserAndStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 183);
      workOrderForUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 184);
      workOrderGozlemleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 185);
      workOrderQuestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 186);
      workOrderStandardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 187);
      workOrdersLandingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 188);
      // Takes id 189, one below the final assignment.
      workOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl,
          189);
      // This is the highest id assigned in this method. The sequence starts at 100 above, so this
      // method covers ids 100 through 190.
      zeroMaterialsReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 190);
    }
  }
}
