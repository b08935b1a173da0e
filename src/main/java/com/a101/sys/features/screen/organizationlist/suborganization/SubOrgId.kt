/*
 * Holds one mutable store id, shared by all callers through an object singleton.
 */
package com.a101.sys.features.screen.organizationlist.suborganization

object SubOrgId {
    var storeId = ""
}
