/*
 * Holds a person's first and last name with a nullable, mutable list of Subordinates.
 */
package com.a101.sys.data.model.digitalik

import java.util.ArrayList

data class DigitalIkOrganizationPayload(
  val firstName: String?,
  val lastName: String?,
  val subordinates: ArrayList<Subordinates>?
)
