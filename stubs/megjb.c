/* Stand-in for the native library "megjb" of the billing SDK, which cannot be had: an empty
   library, so that CmgameApplication loads it as written. */
