/*
 * Declares an empty final class with no fields or methods.
 */
package com.a101.sys.data.model.buddybs;

public final class PostBuddyBsAssignmentPayload {

}
