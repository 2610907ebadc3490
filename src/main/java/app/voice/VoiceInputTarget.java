package app.voice;

/**
 * What a voice input is for (also named RequestType and VoiceMode): the page's voice search or its voice assistant.
 */
public enum VoiceInputTarget {
    SEARCH,
    ASSISTANT
}
