/*
 * Declares a class with no fields, so an instance carries no data beyond its type.
 */
package com.galletix.xianzaikan.ui.user.bean

class NewUserReceiveTicketEvent
