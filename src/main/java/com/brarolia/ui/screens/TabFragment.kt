package com.brarolia.ui.screens
