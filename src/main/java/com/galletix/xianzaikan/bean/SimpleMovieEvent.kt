package com.galletix.xianzaikan.bean

//电影需求类
class SimpleMovieEvent (val title:String,val movieId:Int)
