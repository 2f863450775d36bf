/*
 * Event object wrapping one VideoRubricShort, read through a Lombok getter; the no-argument
 * constructor leaves the rubric null.
 */
package com.brarolia.ui.screens.match.events;

import com.brarolia.ui.screens.video.models.VideoRubricShort;

import lombok.Getter;
import lombok.ToString;

@ToString
public class MatchVideoCatClickEvent {

    @Getter
    private VideoRubricShort rubricShort;

    public MatchVideoCatClickEvent(VideoRubricShort rubricShort) {
        this.rubricShort = rubricShort;
    }

    public MatchVideoCatClickEvent() {
    }

}
