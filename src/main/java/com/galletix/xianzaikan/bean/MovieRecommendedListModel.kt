/*
 * Wraps a list of MovieRecommendedModel as one Serializable value; Java serialization of it also
 * needs the list and each element to be serializable.
 */
package com.galletix.xianzaikan.bean

import java.io.Serializable

data class MovieRecommendedListModel(val movieRecommendedModelList: List<MovieRecommendedModel>) : Serializable
