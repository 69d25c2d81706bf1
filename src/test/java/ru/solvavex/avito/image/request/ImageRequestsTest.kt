/*
 * Decoding an upload image request reads imageType by its enum constant name. The field is
 * required, so decoding an empty object fails with SerializationException.
 */
package ru.solvavex.avito.image.request

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import ru.solvavex.avito.image.dto.UploadImageTypeDto

class ImageRequestsTest {
    @Test
    fun needsAnImageType() {
        assertEquals(UploadImageTypeDto.USER_AVATAR, Json.decodeFromString<UploadImageRequestDto>("""{"imageType": "USER_AVATAR"}""").imageType)
        assertFailsWith<SerializationException> { Json.decodeFromString<UploadImageRequestDto>("{}") }
    }
}
