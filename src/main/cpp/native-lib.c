#include <jni.h>

/* The web screen's start address. */
JNIEXPORT jstring JNICALL
Java_com_lorbetra_colours_ViewActivity_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "https://colours.example/");
}
