/*
 * Holds one content item's text, date, photo gallery, attached persons and content reference as
 * public mutable fields. It is marked @Parcel, and BaseContentModel$$Parcelable fills it through
 * the no-argument constructor by setting the fields directly. The constructors fill different
 * subsets of fields, and the shorter title/id ones delegate to the nine-argument constructor. Some
 * getters add defaults: getId turns null into 0 and getAttachedPersons turns null into an empty
 * list.
 */
package com.brarolia.data.models;

import com.brarolia.ui.screens.material.models.AttachedPersonCM;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class BaseContentModel {
    public String urlname;
    public String contentVariant;
    public boolean emptyInfo;
    public String title;
    public String text;
    public String shortText;
    public String subtitle;
    public Long date;
    public ArrayList<String> gallery;
    public Long id;
    public String externalUrl;
    public ArrayList<AttachedPersonCM> attachedPersons;
    public String contentID;
    public String contentEntity;
    public int contentType;

    public BaseContentModel() {

    }

    /**
     * Marks the model as emptyInfo and stores only the content reference, leaving every text field
     * null.
     */
    public BaseContentModel(String contentID, String contentEntity, String contentVariant) {
        emptyInfo = true;
        this.contentID = contentID;
        this.contentEntity = contentEntity;
        this.contentVariant = contentVariant;
    }

    /**
     * Sets id to 0 rather than null, so the parcel writes it as a present value.
     */
    public BaseContentModel(String title, String externalUrl) {
        this(0L, title, null, null, null, null, null, externalUrl, null);
    }

    public BaseContentModel(Long id, String title) {
        this(id, title, null, null, null, null, null, null, null);
    }

    public BaseContentModel(Long id, String title, String text, Long date) {
        this(id, title, null, text, null, date, null, null, null);
    }

    public BaseContentModel(Long id, String title, String subtitle, String text, Long date) {
        this(id, title, subtitle, text, null, date, null, null, null);
    }

    /**
     * Leaves contentVariant, contentID, contentEntity, attachedPersons, emptyInfo and contentType
     * at their defaults.
     */
    public BaseContentModel(Long id, String title, String subtitle, String text, String shortText, Long date, ArrayList<String> gallery, String externalUrl, String urlname) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.shortText = shortText;
        this.date = date;
        this.gallery = gallery;
        this.externalUrl = externalUrl;
        this.urlname = urlname;
    }

    public String getUrlname() {
        return this.urlname;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public String getShortText() {
        return shortText;
    }

    /**
     * A null id is reported as 0, so callers cannot tell a missing id from a real 0.
     */
    public Long getId() {
        return id != null ? id : 0L;
    }

    public Long getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public ArrayList<String> getGallery() {
        return gallery;
    }

    public String getFirstPhoto() {
        return gallery != null && !gallery.isEmpty() ? gallery.get(0) : null;
    }

    public boolean hasPhotos() {
        return gallery != null && !gallery.isEmpty();
    }

    /**
     * A null list yields a new empty list on each call, so adding to it does not change the model.
     * A non-null list is returned as is, so changes to it do change the model.
     */
    public ArrayList<AttachedPersonCM> getAttachedPersons() {
        return this.attachedPersons == null ? new ArrayList<>() : this.attachedPersons;
    }

    public String getContentID() {
        return contentID;
    }

    public String getContentEntity() {
        return contentEntity;
    }

    public String getContentVariant() {
        return contentVariant;
    }

    public boolean isEmptyInfo() {
        return emptyInfo;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Returns this so the call can be chained after a constructor.
     */
    public BaseContentModel setContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }
}
