package it.ralletix.DucatiChallengeFree;

public final class BuildConfig
{	
    public final static boolean DEBUG = false;
}
