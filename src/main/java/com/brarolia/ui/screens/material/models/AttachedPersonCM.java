/*
 * Content model for a person attached to material, serialized through Parceler; the three-argument
 * constructor sets id and builds title from the name parts.
 */
package com.brarolia.ui.screens.material.models;

import com.brarolia.data.models.BaseContentModel;

import org.parceler.Parcel;

@Parcel
public class AttachedPersonCM extends BaseContentModel {

  /**
   * The generated Parceler read creates instances through this no-argument constructor.
   */
  public AttachedPersonCM(){}

  public AttachedPersonCM(long id, String firstName, String lastName) {

    this.id = id;

    StringBuilder sb = new StringBuilder();

    // Null or empty parts are skipped. For example, ("Ann", null) gives "Ann " with a trailing
    // space, and (null, "Lee") gives "Lee".
    if(firstName != null && !firstName.isEmpty()){
      sb.append(firstName);
      sb.append(" ");}

    if(lastName != null && !lastName.isEmpty()){
      sb.append(lastName);
    }

    this.title = sb.toString();
  }
}
