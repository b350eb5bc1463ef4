/*
 * Another empty marker class, told apart from RefreshDynamicEvent only by its type.
 */
package com.galletix.xianzaikan.bean

class RefreshTopicDynamicEvent
