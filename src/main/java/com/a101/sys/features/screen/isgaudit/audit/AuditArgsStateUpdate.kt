/*
 * Function that copies store code, store name, type, audit id and ongoing-audit flag from the view
 * model's audit arguments into a state copy.
 */
package com.a101.sys.features.screen.isgaudit.audit

class AuditArgsStateUpdate(
    private val model: IsgAuditViewModel
): (IsgAuditViewState) -> IsgAuditViewState{
    override fun invoke(state: IsgAuditViewState) = state.copy(
        storeCode = model.auditArgs.storeCode,
        storeName = model.auditArgs.storeName,
        type = model.auditArgs.type,
        auditId = model.auditArgs.auditId,
        hasOngoingAudit = model.auditArgs.hasOngoingAudit,
    )
}
