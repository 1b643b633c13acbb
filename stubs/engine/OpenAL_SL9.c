/* Stand-in for the engine's sound library, libOpenAL_SL9.so: empty, as game only loads it. */
