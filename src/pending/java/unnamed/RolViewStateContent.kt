/*
 * Captures every argument of showStoreModal at construction and forwards them unchanged and in the
 * same order when invoked, so the modal can be composed later from a single object.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.SelectRolunMagazalariViewModel

class RolViewStateContent(
    val state: SelectRolunMagazalariViewModel.RolViewState,
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val modifier: Modifier,
    val onNameChange: (String) -> Unit,
    val onCodeChange: (String) -> Unit,
    val onAdd: () -> Unit,
    val title: String,
    val onStoreChange: (StoreData) -> Unit,
    val onRoleChange: (StoreData) -> Unit,
    val stores: List<StoreData>,
    val roles: List<StoreData>,
    val enabled: Boolean,
    val loading: Boolean
) {
    @Composable
    operator fun invoke() {
        // Neighbouring parameters share types (the two String callbacks, the two StoreData
        // callbacks, the two lists and the two booleans), so a swapped order would still compile
        // but would wire the wrong values.
        showStoreModal(
            state,
            onBack,
            onSave,
            modifier,
            onNameChange,
            onCodeChange,
            onAdd,
            title,
            onStoreChange,
            onRoleChange,
            stores,
            roles,
            enabled,
            loading
        )
    }
}
