/*
 * Turns a materials page response into adapter rows, and looks up a single material by id.
 */
package com.brarolia.ui.screens.contentInfo.mapper

import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.contentInfo.model.ContentPreviewPM
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.news.models.MaterialsPageResponse
import com.brarolia.ui.screens.placeholders.DividerPlaceholderPostModel
import javax.inject.Inject

class ContentInfoMapper @Inject constructor() {

    /**
     * Each material becomes a preview row followed by a divider unless the page holds exactly one
     * material; three materials give six rows, alternating preview and divider and ending with a
     * divider, while an empty page gives no rows.
     */
    fun mapToPM(materialsPageResponse: MaterialsPageResponse): List<PostModel> {
        val materials = materialsPageResponse.list
        return materials
                .flatMap { materialModel: MaterialModel ->
                    val list = mutableListOf<PostModel>()
                    list += ContentPreviewPM(
                            materialModel.id,
                            materialModel.title,
                            materialModel.shortText,
                            materialModel.text,
                            materialModel.gallery,
                            materialModel.urlName)
                    // a single item gets no divider
                    if (materials.size != 1) list += DividerPlaceholderPostModel()
                    return@flatMap list
                }
    }

    /**
     * Ids are compared as strings, so the caller must pass the Long id's decimal form; if no
     * material matches, a MaterialModel built with no arguments is returned instead of null.
     */
    fun mapToMaterialModel(materialsPageResponse: MaterialsPageResponse, id: String): MaterialModel =
            materialsPageResponse.list.find { it.id.toString() == id } ?: MaterialModel()
}
