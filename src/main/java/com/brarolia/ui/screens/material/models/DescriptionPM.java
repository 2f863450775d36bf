/*
 * Post model of type PostId.DESCRIPTION that holds an arbitrary content object, which can be
 * replaced after construction.
 */
package com.brarolia.ui.screens.material.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equality covers BasePostModel fields as well as contentObject.
 */
@EqualsAndHashCode(callSuper = true)
public class DescriptionPM extends BasePostModel {

  private Object contentObject;

  public DescriptionPM(){}

  public DescriptionPM(Object contentObject) {
    this.contentObject = contentObject;
  }

  public Object getContentObject() {
    return contentObject;
  }

  public void setContentObject(Object contentObject) {
    this.contentObject = contentObject;
  }

  @Override
  public int getPostType() {
    return PostId.DESCRIPTION;
  }
}
