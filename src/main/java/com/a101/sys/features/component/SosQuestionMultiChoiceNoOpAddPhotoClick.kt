/*
 * Does nothing when invoked; fills an add-photo click slot needing no handling.
 */
package com.a101.sys.features.component

@Suppress("FunctionName")
internal val `sosQuestionMultiChoiceNoOpAddPhotoClick`: () -> Unit = {}
