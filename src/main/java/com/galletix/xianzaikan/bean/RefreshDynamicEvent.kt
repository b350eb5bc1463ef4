/*
 * An empty marker class: instances carry no data, only their type.
 */
package com.galletix.xianzaikan.bean

class RefreshDynamicEvent
