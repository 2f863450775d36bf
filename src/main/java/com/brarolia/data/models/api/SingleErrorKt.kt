package com.brarolia.data.models.api
