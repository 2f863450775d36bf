/*
 * Builds the flat list of post models shown on the profile screen from the user's profile and the
 * profile section of the config. The list always starts with a toolbar placeholder and a header. A
 * login item follows only when there is no profile, and the configured menu items come after it.
 * Each menu entry goes through mapToItemPost, which turns its config into an icon URL, an icon
 * tint filter, a title in the current language and a title color.
 */
package com.brarolia.ui.screens.profile.mapper

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.support.v7.widget.AppCompatDrawableManager
import com.brarolia.data.PreferenceInteractor
import com.brarolia.data.models.api.config.ConfigProfileEntity
import com.brarolia.data.models.api.config.ProfileItemEntity
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderPostModel
import com.brarolia.ui.screens.profile.views.ProfileHeadPostModel
import com.brarolia.ui.screens.profile.views.ProfileItemPostModel
import com.brarolia.ui.screens.profileData.models.ProfileModel
import com.brarolia.utils.extensions.toColor
import com.brarolia.utils.network.NetworkUtils
import javax.inject.Inject

class ProfileMapper @Inject constructor(private val prefsInteractor: PreferenceInteractor) {

    /**
     * A null profileModel means a signed-out user. A null configProfile leaves only the
     * placeholder and header, so the result is two items.
     */
    fun mapToMainItems(profileModel: ProfileModel?, configProfile: ConfigProfileEntity?): List<PostModel> {
        val list = mutableListOf<PostModel>()
        list.add(ToolbarPlaceholderPostModel())

        // The header's first flag is true only when a profile exists. Missing nickname, status or
        // avatar become empty strings, and the avatar is requested in the 320_320_max image size.
        list.add(
            ProfileHeadPostModel(
                profileModel != null,
                profileModel?.nickname ?: "",
                profileModel?.statusString ?: "",
                NetworkUtils.getImageUrl(profileModel?.avatar ?: "", "320_320_max")
            )
        )

        // For a signed-out user, the login entry is read straight from the fetch map under the key
        // "login", whether or not "login" also appears in list.
        if (profileModel == null && configProfile != null) {
            configProfile.fetch?.let {
                it["login"]?.let { loginConfig ->
                    list.add(mapToItemPost("login", loginConfig))
                }
            }
        }

        // The order of ids in list decides the menu order. Ids with no entry in fetch are skipped.
        // fetch must be non-null whenever list is, because it is asserted with !!.
        configProfile?.list?.forEach { itemId ->
            val menuItemConfig = configProfile.fetch!![itemId]
            menuItemConfig?.let {
                //пропускаем пункты меню, для авторизации, если пользователь не прошел авторизацию
                if (!(profileModel == null && menuItemConfig.auth != false)) {
                    list.add(mapToItemPost(itemId, menuItemConfig))
                }
            }
        }

        // Returns a read-only copy, so callers cannot change the builder list.
        return list.toList()
    }

    /**
     * A missing icon tint passes color 0 to the SRC_IN filter. A title with no text for
     * prefsInteractor.language becomes "". A missing title tint falls back to black.
     */
    @SuppressLint("RestrictedApi")
    private fun mapToItemPost(id: String, entity: ProfileItemEntity): ProfileItemPostModel {
        return ProfileItemPostModel(
            id,
            NetworkUtils.getImageUrl(entity.icon?.url ?: "", "320_320_max"),
            AppCompatDrawableManager.getPorterDuffColorFilter(
                entity.icon?.tint?.toColor() ?:0, PorterDuff.Mode.SRC_IN),
            entity.title?.locales?.get(prefsInteractor.language) ?: "",
            entity.title?.tint?.toColor() ?: Color.BLACK
        )
    }
}
