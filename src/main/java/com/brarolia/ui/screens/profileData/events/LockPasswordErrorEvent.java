/*
 * Field-free marker event; receivers react to its type alone.
 */
package com.brarolia.ui.screens.profileData.events;

public class LockPasswordErrorEvent {
}
