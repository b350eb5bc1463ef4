/*
 * Declares an empty class that has no properties or behavior.
 */
package com.galletix.xianzaikan.bean

class HomeYunBean {
}
