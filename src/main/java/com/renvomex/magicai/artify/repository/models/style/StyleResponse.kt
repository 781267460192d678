/*
 * A named list of style items; fetchStyles fills it in order_index order.
 */
package com.renvomex.magicai.artify.repository.models.style

import androidx.annotation.Keep

@Keep
class StyleResponse : ArrayList<StyleResponseItem>()
