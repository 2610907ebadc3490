package app.search.ui2;

public abstract class ContentHolder {
    public static final T.a_2 subtitleComposable;
    public static final T.a_2 titleComposable;

    static {
        // Built once at class load, each wrapping one shared ContentLambda with its own fixed
        // integer and false.
        ContentLambda contentLambda = ContentLambda.titleContent;
        titleComposable = new T.a_2(-239126328, contentLambda, false);
        ContentLambda contentLambda2 = ContentLambda.subtitleContent;
        subtitleComposable = new T.a_2(-56125263, contentLambda2, false);
    }
}
