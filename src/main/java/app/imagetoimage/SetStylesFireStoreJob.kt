/*
 * Posts the style at the view model's saved selection index to selectedStyle, then stores the
 * whole fetched list in the styles data store on the IO dispatcher.
 */
package app.imagetoimage

import kotlinx.coroutines.withContext
import com.renvomex.magicai.artify.repository.datastore.StylesFireStoreDataStorePrefSetData
import com.renvomex.magicai.artify.repository.models.style.StyleResponse
import com.renvomex.magicai.artify.ui.activities.main.MainViewModel
import kotlinx.coroutines.Dispatchers

class SetStylesFireStoreJob(
    val response: StyleResponse, val viewModel: MainViewModel
) : Job {
    override suspend fun invokeSuspend() {
        // For a list of 3 and an index of 3 the size check fails, so selectedStyle keeps its old
        // value.
        if (response.isNotEmpty() && response.size > viewModel.styleSelectedPosition) {
            viewModel.selectedStyle.postValue(response[viewModel.styleSelectedPosition])
        }

        withContext(Dispatchers.IO) {
            with(viewModel.stylesDataStore) {
                getDataStore(context).updateData(
                    StylesFireStoreDataStorePrefSetData(response, null) as suspend (StyleResponse) -> StyleResponse
                )
            }
        }
    }
}
