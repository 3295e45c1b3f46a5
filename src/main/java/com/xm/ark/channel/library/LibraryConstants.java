package com.xm.ark.channel.library;

public final class LibraryConstants {

    private LibraryConstants() {
    }
}
