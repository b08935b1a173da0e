/*
 * Result of looking up persons by title type: either the loaded list of PersonsTitleTypeDTO or an
 * error carrying an optional FriendlyMessage.
 */
package com.a101.sys.domain.usecase.user

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.user.PersonsTitleTypeDTO

sealed class PersonsByTitleTypeUseCaseState {
    class Success(val personsList: List<PersonsTitleTypeDTO>) : PersonsByTitleTypeUseCaseState()
    class Error(val friendlyMessage: FriendlyMessage?) : PersonsByTitleTypeUseCaseState()
}
