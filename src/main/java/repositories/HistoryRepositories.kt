/*
 * Two repositories, each forwarding save to one DAO's suspending insert: one for success
 * responses, one for text-to-image requests. save is suspending, so callers need a coroutine.
 */
package repositories

import com.renvomex.magicai.artify.repository.database.SuccessResponseDao
import com.renvomex.magicai.artify.repository.database.TextToImageRequestDao
import com.renvomex.magicai.artify.repository.models.texttoimage.TextToImageRequest
import com.renvomex.magicai.artify.repository.models.texttoimage.success.SuccessResponse

class SuccessRepository(@JvmField val successDao: SuccessResponseDao) {
    suspend fun save(response: SuccessResponse) = successDao.insert(response)
}

class TextToImageRepository(@JvmField val textToImageRequestDao: TextToImageRequestDao) {
    suspend fun save(request: TextToImageRequest) = textToImageRequestDao.insert(request)
}
