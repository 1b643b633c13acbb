/*
 * Stand-in for the game's native engine, libMainOGLES9.so (renderer, game logic, hidden strings),
 * which is not part of this project. It implements, under JNI's default names, only the natives
 * that the Java side reaches. Each call logs what it received through android.util.Log under the
 * tag "ENGINE", so a run can read what the engine was told. It renders nothing and plays no game.
 *
 * StringTable: each getter that the Java code calls answers a stand-in value of its own, chosen so
 * that the Java code works; none of them is the game's. The service server's base URL comes from
 * the Java system property "ralletix.server.url" (default http://localhost:8080).
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

#define GAME(name) Java_it_ralletix_DucatiChallengeFree_game_##name
#define TABLE(name) Java_it_ralletix_DucatiChallengeFree_StringTable_##name
#define RENDERER(name) Java_it_ralletix_DucatiChallengeFree_gameRenderer_##name
#define SERVICES(cls, name) Java_it_ralletix_DucatiChallengeFree_services_##cls##_##name

static void engineLog(JNIEnv *env, const char *format, ...) __attribute__((format(printf, 2, 3)));

static void engineLog(JNIEnv *env, const char *format, ...)
{
	char szMessage[512];
	va_list args;
	va_start(args, format);
	vsnprintf(szMessage, sizeof(szMessage), format, args);
	va_end(args);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "ENGINE"), (*env)->NewStringUTF(env, szMessage));
}

/* Logs the string argument of a call as "<name> <string>". */
static void logString(JNIEnv *env, const char *name, jstring value)
{
	const char *sz = (*env)->GetStringUTFChars(env, value, NULL);
	engineLog(env, "%s %s", name, sz);
	(*env)->ReleaseStringUTFChars(env, value, sz);
}

static int isSystemKey(jint keyCode)
{
	/* home 3, volume up 24, volume down 25, power 26, camera 27, volume mute 164 */
	return keyCode == 3 || keyCode == 24 || keyCode == 25 || keyCode == 26 || keyCode == 27 || keyCode == 164;
}

/* game */
JNIEXPORT jstring JNICALL GAME(ac)(JNIEnv *env, jclass cls) { engineLog(env, "ac"); return (*env)->NewStringUTF(env, "game"); }
JNIEXPORT void JNICALL GAME(ae)(JNIEnv *env, jclass cls) { engineLog(env, "ae"); }
JNIEXPORT void JNICALL GAME(an)(JNIEnv *env, jclass cls) { engineLog(env, "an"); }
JNIEXPORT void JNICALL GAME(ao)(JNIEnv *env, jclass cls) { engineLog(env, "ao"); }
JNIEXPORT void JNICALL GAME(ap)(JNIEnv *env, jclass cls) { engineLog(env, "ap"); }
JNIEXPORT void JNICALL GAME(aq)(JNIEnv *env, jclass cls, jlong time, jint action) { engineLog(env, "aq %lld %d", (long long)time, action); }
JNIEXPORT void JNICALL GAME(ar)(JNIEnv *env, jclass cls, jlong time, jint action, jint actionPointerId, jint pointerId, jfloat x, jfloat y)
{
	engineLog(env, "ar %lld %d %d %d %.1f %.1f", (long long)time, action, actionPointerId, pointerId, x, y);
}
JNIEXPORT void JNICALL GAME(as)(JNIEnv *env, jclass cls, jlong time, jfloat x, jfloat y, jfloat z) { engineLog(env, "as %.2f %.2f %.2f", x, y, z); }
JNIEXPORT jboolean JNICALL GAME(at)(JNIEnv *env, jclass cls, jint keyCode) { engineLog(env, "at %d", keyCode); return !isSystemKey(keyCode); }
JNIEXPORT jboolean JNICALL GAME(au)(JNIEnv *env, jclass cls, jint keyCode) { engineLog(env, "au %d", keyCode); return !isSystemKey(keyCode); }
JNIEXPORT jboolean JNICALL GAME(av)(JNIEnv *env, jclass cls, jint keyCode) { engineLog(env, "av %d", keyCode); return isSystemKey(keyCode); }
JNIEXPORT jboolean JNICALL GAME(az)(JNIEnv *env, jclass cls) { engineLog(env, "az"); return JNI_FALSE; }
JNIEXPORT void JNICALL GAME(aS)(JNIEnv *env, jclass cls, jstring crc) { logString(env, "aS", crc); }
JNIEXPORT void JNICALL GAME(aS2)(JNIEnv *env, jclass cls, jstring path) { logString(env, "aS2", path); }

/* nativeRead: reads the given byte range of the descriptor for real. */
JNIEXPORT jboolean JNICALL GAME(ad)(JNIEnv *env, jobject self, jobject descriptor, jlong offset, jlong size, jint buffer, jint bufferSize, jint bufferOffset)
{
	jclass cls = (*env)->GetObjectClass(env, descriptor);
	jint fd = (*env)->GetIntField(env, descriptor, (*env)->GetFieldID(env, cls, "fd", "I"));
	char aBuffer[8192];
	long long lRead = 0;
	while (lRead < size)
	{
		size_t iWanted = size - lRead < (jlong)sizeof(aBuffer) ? (size_t)(size - lRead) : sizeof(aBuffer);
		ssize_t iGot = pread(fd, aBuffer, iWanted, offset + lRead);
		if (iGot <= 0)
			break;
		lRead += iGot;
	}
	engineLog(env, "ad offset %lld size %lld read %lld", (long long)offset, (long long)size, lRead);
	return lRead == size;
}

/* gameRenderer */
JNIEXPORT void JNICALL RENDERER(ai)(JNIEnv *env, jclass cls) { engineLog(env, "ai"); }
JNIEXPORT void JNICALL RENDERER(aj)(JNIEnv *env, jclass cls, jint width, jint height) { engineLog(env, "aj %d %d", width, height); }
JNIEXPORT void JNICALL RENDERER(ak)(JNIEnv *env, jclass cls) { engineLog(env, "ak"); }
JNIEXPORT void JNICALL RENDERER(al)(JNIEnv *env, jclass cls) { engineLog(env, "al"); }

/* services */
JNIEXPORT void JNICALL SERVICES(VideoPlayerNative, aw)(JNIEnv *env, jclass cls) { engineLog(env, "aw"); }
JNIEXPORT void JNICALL SERVICES(TapjoyNative, ax)(JNIEnv *env, jclass cls, jint points) { engineLog(env, "ax %d", points); }
JNIEXPORT void JNICALL SERVICES(TapjoyNative, ay)(JNIEnv *env, jclass cls) { engineLog(env, "ay"); }
JNIEXPORT void JNICALL SERVICES(InAppBillingNative, aC)(JNIEnv *env, jclass cls) { engineLog(env, "aC"); }

/* StringTable */
#define STRING(name, value) JNIEXPORT jstring JNICALL TABLE(name)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, value); }

STRING(g3, "standin-analytics-key")
STRING(g60, "standin-")
STRING(g61, "")
STRING(g62, "0")
STRING(g66, "&command=")
STRING(g67, "&code=")
STRING(g69, "&version=")
STRING(g76, "Screenshots")
STRING(g77, ".jpg")
STRING(g78, "file://")
STRING(C0, "00000000000000000000000000000000")
STRING(C1, "/service.cfg")
STRING(C2, "startup")
STRING(C3, "&config=")
STRING(C4, "standin-salt-")
STRING(C5, "")
STRING(C6, "0")
STRING(C7, "[0-9a-f]{32}")
STRING(h0, "glCaps::init")
STRING(h1, "glCaps::width")
STRING(h2, "glCaps::height")
STRING(I0, "com.android.vending.billing.InAppBillingService.BIND")
STRING(I1, "com.android.vending")
STRING(M0, "music.awb")
STRING(V20, "video_320x240.mp4")
STRING(V21, "video_480x320.mp4")
STRING(V22, "video_800x480.mp4")
STRING(V23, "video_1280x800.mp4")

/* The base URL of the game's server, from the setting "ralletix.server.url". */
JNIEXPORT jstring JNICALL TABLE(g65)(JNIEnv *env, jclass cls)
{
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	jstring base = (*env)->CallStaticObjectMethod(env, system, getProperty,
			(*env)->NewStringUTF(env, "ralletix.server.url"), (*env)->NewStringUTF(env, "http://localhost:8080"));
	const char *szBase = (*env)->GetStringUTFChars(env, base, NULL);
	char szURL[512];
	snprintf(szURL, sizeof(szURL), "%s/service?product=", szBase);
	(*env)->ReleaseStringUTFChars(env, base, szBase);
	return (*env)->NewStringUTF(env, szURL);
}
