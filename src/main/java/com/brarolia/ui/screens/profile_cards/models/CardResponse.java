package com.brarolia.ui.screens.profile_cards.models;

/** Reply of the user's cards call; none of its fields is read (cards come with the profile). */
public class CardResponse {
}
