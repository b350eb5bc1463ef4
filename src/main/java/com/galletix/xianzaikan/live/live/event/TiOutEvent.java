/*
 * Declares no fields and an empty constructor, so an instance carries nothing beyond its type.
 */
package com.galletix.xianzaikan.live.live.event;

public class TiOutEvent
{

    public TiOutEvent()
    {
    }

}
