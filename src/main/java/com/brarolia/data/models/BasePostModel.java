/*
 * Plain post data with Lombok-generated getters, setters, equals and hashCode covering all fields,
 * including postType. postType is private, starts at PostId.UNDEFINED and has no setter, so no
 * constructor here changes it. The shorter constructors pass 0 for a missing id and null for the
 * other fields.
 */
package com.brarolia.data.models;

import com.brarolia.data.PostId;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class BasePostModel {
    @Setter(AccessLevel.NONE)
    private int postType =PostId.UNDEFINED;
    public long id;
    public String title;
    public String text;
    public Long date;
    public String dateText;

    public BasePostModel() {
    }

    public BasePostModel(long id, String title, String text, Long date) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.date = date;
    }

    public BasePostModel(long newsId) {
        this(newsId,null,null,null);
    }

    public BasePostModel(String title) {
        this(0L,title);
    }

    public BasePostModel(long id, String title) {
        this(id,title,null,null);
    }

    public BasePostModel(String title, String text) {
        this(0L,title,text,null);
    }
}
