/*
 * Holds one match moment as a post model. A constructor fills the id, time, text, type and photo,
 * and the people, team, card, half, success and minutes values are set one at a time through
 * setters. The class keeps its own copy of the id and overrides getId and setId to use it. It
 * reports a fixed post type from PostId. The Lombok annotation makes equality and hash codes cover
 * the superclass fields as well as these.
 */
package com.brarolia.ui.screens.match.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.team.models.Team;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class MomentPM extends BasePostModel {

    private long id;
    private String time;
    private String type;
    private String photo;
    private String cardType;
    private String half;
    private PersonModel received;
    private PersonModel passed;
    private PersonModel scored;
    private Team team;
    private PersonModel player;
    private boolean success;
    private PersonModel removed;
    private PersonModel added;
    private int minutes;

    /**
     * The no-argument constructor leaves every field at its default: null references, id and
     * minutes zero, and success false. Setters are expected to fill it in afterwards.
     */
    public MomentPM() {
    }

    /**
     * The id goes to the superclass constructor and to the local id field, so getId returns it
     * after this constructor.
     */
    public MomentPM(long id, String time, String text, String type, String photo) {
        super(id);
        this.id = id;
        this.time = time;
        // text is not declared in this class; it is an inherited field, so the constructor writes
        // it directly.
        this.text = text;
        this.type = type;
        this.photo = photo;
    }

    /**
     * Reads this class's own id field rather than the superclass's.
     */
    @Override
    public long getId() {
        return id;
    }

    /**
     * Writes only this class's id field. Because getId reads the same field, a value set here is
     * what getId returns afterwards.
     */
    @Override
    public void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getHalf() {
        return half;
    }

    public void setHalf(String half) {
        this.half = half;
    }

    public PersonModel getReceived() {
        return received;
    }

    public void setReceived(PersonModel received) {
        this.received = received;
    }

    public PersonModel getPassed() {
        return passed;
    }

    public void setPassed(PersonModel passed) {
        this.passed = passed;
    }

    public PersonModel getScored() {
        return scored;
    }

    public void setScored(PersonModel scored) {
        this.scored = scored;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public PersonModel getPlayer() {
        return player;
    }

    public void setPlayer(PersonModel player) {
        this.player = player;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public PersonModel getRemoved() {
        return removed;
    }

    public void setRemoved(PersonModel removed) {
        this.removed = removed;
    }

    public PersonModel getAdded() {
        return added;
    }

    public void setAdded(PersonModel added) {
        this.added = added;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    /**
     * Returns the same PostId constant for every instance, which marks this object as a match
     * moment post for code that holds it as a BasePostModel.
     */
    @Override
    public int getPostType() {
        return PostId.MATCH_MOMENT_POST;
    }
}
