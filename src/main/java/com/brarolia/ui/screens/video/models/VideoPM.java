/*
 * Post model of the video screen. It is used both for a single video wrapping a MaterialModel and
 * for a row that groups several VideoPMs, optionally tagged with a rubric. Lombok's @Data and
 * @EqualsAndHashCode supply accessors, and equality that includes the superclass fields.
 */
package com.brarolia.ui.screens.video.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class VideoPM extends BasePostModel {

    private Integer postType;


    private ArrayList<VideoPM> includedPosts;
    private VideoPM includedPost;
    private MaterialModel model;
    private VideoRubricShort videoRubricShort;

    /**
     * Row constructor. The id is set from the post type, so rows of the same type share an id
     * unless setId is called later, as VideoFactory does for rubric rows.
     */
    private VideoPM(int postType, ArrayList<VideoPM> includedPosts, VideoPM includedPost, VideoRubricShort videoRubricShort) {
        this.postType = postType;
        this.includedPosts = includedPosts;
        this.includedPost = includedPost;
        this.videoRubricShort = videoRubricShort;

        setId(postType);
    }

    public VideoPM() {
        super();
    }

    /**
     * Single-video form: postType stays null, so getPostType reports VIDEO_POST and the id is left
     * as the superclass sets it.
     */
    public VideoPM(MaterialModel model) {
        this.model = model;
    }

    public VideoPM(int postType, VideoPM post) {
        this(postType, null, post, null);
    }

    public VideoPM(int postType, ArrayList<VideoPM> includedPosts) {
        this(postType, includedPosts, null, null);
    }

    public VideoPM(int postType, ArrayList<VideoPM> includedPosts, VideoRubricShort videoRubricShort) {
        this(postType, includedPosts, null, videoRubricShort);
    }

    @Override
    public int getPostType() {
        // Only row constructors set postType, so null identifies a single video.
        return (postType == null) ? PostId.VIDEO_POST : postType;
    }

}
