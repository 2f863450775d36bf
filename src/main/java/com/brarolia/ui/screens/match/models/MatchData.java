/*
 * Collects everything loaded for one match: the MatchModel and separate BasePostModel lists for
 * the info, online, instat, rivals, lineup, photo and video sections, plus per-category video
 * lists. The list fields have no setters and are assigned only here, so the getters never return
 * null. Callers fill and read the same list objects the getters return.
 */
package com.brarolia.ui.screens.match.models;

import android.support.v4.util.LongSparseArray;

import com.brarolia.data.models.BasePostModel;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString leaves out the rivals list.
 */
@ToString(exclude = "rivals")
public class MatchData {
    private MatchModel      matchModel;
    private ArrayList<BasePostModel>   info  = new ArrayList<>();
    private ArrayList<BasePostModel>   online = new ArrayList<>();
    private ArrayList<BasePostModel>   instat = new ArrayList<>();
    private ArrayList<BasePostModel>   rivals = new ArrayList<>();
    private ArrayList<BasePostModel>   lineup = new ArrayList<>();
    private ArrayList<BasePostModel>   photo = new ArrayList<>();
    private ArrayList<BasePostModel>   video = new ArrayList<>();
    /**
     * Maps a long key to its own list of video posts. Like the lists, it is created here and never
     * replaced.
     */
    private LongSparseArray<ArrayList<BasePostModel>>  videoCatMap = new LongSparseArray<>();
    /**
     * The only field besides matchModel with a generated setter.
     */
    @Getter
    @Setter
    private String status;

    public MatchModel getMatchModel() {
        return matchModel;
    }

    public void setMatchModel(MatchModel matchModel) {
        this.matchModel = matchModel;
    }

    public ArrayList<BasePostModel> getInfo() {
        return info;
    }

    public ArrayList<BasePostModel> getOnline() {
        return online;
    }

    public ArrayList<BasePostModel> getInstat() {
        return instat;
    }

    public ArrayList<BasePostModel> getRivals() {
        return rivals;
    }

    public ArrayList<BasePostModel> getLineup() {
        return lineup;
    }

    public ArrayList<BasePostModel> getPhoto() {
        return photo;
    }

    public ArrayList<BasePostModel> getVideo() {
        return video;
    }

    public LongSparseArray<ArrayList<BasePostModel>> getVideoCatMap() {
        return videoCatMap;
    }
}
