/*
 * Static helpers turn a launch intent into a destination screen or page, encode HTTP protocol
 * names as length-prefixed bytes, and delete text around an input cursor together with any
 * WholeSpan it touches. Intent resolution runs in two stages: the action and extras are first
 * mapped to a search.action value, and that value is then mapped to a LaunchTarget. Instances
 * carry only a variant number, which changes only toString. They also serve as a plain rectangle
 * shape and as a callback whose methods do nothing or return fixed answers.
 */
package app.shortcut;

import merged.Callback;
import merged.Capacity;
import merged.FloatTable;
import merged.Source;
import merged.SourceCallback;
import merged.SpanInputConnection;
import merged.WholeSpan;

import graphics.PackedShape;
import graphics.PackedSize;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import okio.Buffer;

import okhttp3.Protocol;

import gallatra.ui.StoreKeys;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;

import app.webview.EvaluateJavascript;
import app.webview.FocusInput;
import app.webview.WebViewCommand;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import launch.IdleTarget;
import launch.LaunchTarget;
import launch.NativeSearch;
import launch.OAuthCallback;
import launch.OpenPage;
import launch.SearchInput;
import launch.VoiceInput;
import app.voice.VoiceInputTarget;

import search.action.Assistant;
import search.action.DiscussText;
import search.action.EmailCeo;
import search.action.FastGpt;
import search.action.Idle;
import search.action.OAuthRedirect;
import search.action.OpenNativeSearch;
import search.action.OpenUrl;
import search.action.SearchText;
import search.action.SmallWeb;
import search.action.SummarizeText;
import search.action.Summarizer;
import search.action.Text;
import search.action.Tool;
import search.action.Translate;
import search.action.TranslateText;
import search.action.VoiceAssistant;
import search.action.VoiceSearch;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class ShortcutHelper implements PackedShape, SourceCallback, Callback {
  public static ShortcutHelper primaryInstance;
  public static ShortcutHelper secondaryInstance;
  /**
   * Only toString reads this: variant 11 prints "RectangleShape" and every other value uses the
   * default Object text.
   */
  public final int variant;

  /**
   * The flag is ignored, and unlike the other constructor this one skips the variant switch
   * entirely.
   */
  public ShortcutHelper(int variant, boolean flag) {
    this.variant = variant;
  }

  public ShortcutHelper(int variant) {
    this.variant = variant;
    switch (variant) {
      case 29:
        new Capacity(0);
        new HashMap<>();
        return;
      default:
        Collections.emptyList();
        Collections.emptyList();
        return;
    }
  }

  /** Lazily creates the shared 91-entry table. */
  public static final float[] floatTable() {
    // The first call allocates 91 zeroed floats and stores them in FloatTable.table, and later
    // calls return that same array. Writes through one caller are therefore seen by all others.
    float[] table = FloatTable.table;
    if (table == null) {
      table = new float[91];
      FloatTable.table = table;
    }
    return table;
  }

  /**
   * HTTP_1_0 is dropped and the rest are mapped to their toString names in input order. For
   * example, [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"], and an empty list gives an
   * empty list.
   */
  public static ArrayList<String> protocolNames(List<? extends Protocol> protocols) {
    Intrinsics.checkNotNullParameter(protocols, "protocols");

    ArrayList<Protocol> filtered = new ArrayList<>();
    for (Protocol element : protocols) {
      if (element != Protocol.HTTP_1_0) {
        filtered.add(element);
      }
    }

    // The filtered size is used as the initial capacity, since exactly one name is added per kept
    // protocol.
    ArrayList<String> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
    for (Protocol protocol : filtered) {
      result.add(protocol.toString());
    }
    return result;
  }

  /** Writes each protocol name prefixed by its length. */
  public static byte[] encodeProtocols(List<? extends Protocol> protocols) {
    Intrinsics.checkNotNullParameter(protocols, "protocols");

    // This is the length-prefixed list format of TLS ALPN. For example, ["http/1.1", "h2"] becomes
    // the byte 8, then the 8 name bytes, then 2, 'h', '2'. The prefix is the char count and
    // writeByte keeps only the low 8 bits, so this is exact only for ASCII names under 256 chars.
    Buffer buffer = new Buffer();
    for (String name : protocolNames(protocols)) {
      buffer.writeByte(name.length());
      buffer.writeUtf8(name);
    }
    return buffer.readByteArray();
  }

  /** Maps a launch intent to the page or screen to open. */
  public static LaunchTarget resolveShortcut(Intent intent) {
    // Everything is caught and rethrown unchanged, which lets the checked
    // UnsupportedEncodingException from URLEncoder.encode leave this method without a throws
    // clause.
    try {
      Intrinsics.checkNotNullParameter(intent, "intent");

      String action = intent.getAction();
      StoreKeys result = null;

      if (action != null) {
        // The switch is on the hash, and each case confirms with equals because different strings
        // can share a hash. A null or unrecognized action leaves result null, which later becomes
        // Idle.
        switch (action.hashCode()) {
          case -1608949708:
            if (action.equals("shortcut.SMALL_WEB")) result = SmallWeb.INSTANCE;
            break;
          case -1558695466:
            if (action.equals("WIDGET_SEARCH_VOICE")) result = VoiceSearch.INSTANCE;
            break;
          case -1173264947:
            if (action.equals("android.intent.action.SEND")) {
              // The component's short class name picks the alias: shared text becomes a translate,
              // summarize, assistant or search request. Without text, an "extra_script" extra
              // becomes JavaScript to run after opening the page. The assistant alias additionally
              // focuses the input after the script.
              ComponentName callingActivity = intent.getComponent();
              if (callingActivity != null) {
                String text = intent.getStringExtra("android.intent.extra.TEXT");
                if (text != null) {
                  String shortClassName = callingActivity.getShortClassName();
                  if (".TranslateAlias".equals(shortClassName)) result = new TranslateText(text);
                  else if (".SummarizeAlias".equals(shortClassName)) result = new SummarizeText(text);
                  else if (".AssistantAlias".equals(shortClassName)) result = new DiscussText(text);
                  else result = new SearchText(text);
                } else {
                  String script = intent.getStringExtra("extra_script");
                  if (script != null) {
                    List webViewCommands;
                    String urlForOpen;
                    if (Intrinsics.areEqual(callingActivity.getShortClassName(), ".AssistantAlias")) {
                      webViewCommands =
                        CollectionsKt.listOf(new WebViewCommand[] {new EvaluateJavascript(script), FocusInput.INSTANCE});
                      urlForOpen = "https://search.example/assistant";
                    } else {
                      webViewCommands = CollectionsKt.listOf(new EvaluateJavascript(script));
                      urlForOpen = "https://search.example/";
                    }
                    result = new OpenUrl(urlForOpen, webViewCommands);
                  }
                }
              }

              // This is reached when there is no component or neither extra is present. Text found
              // here always becomes a plain search, whatever the alias, and otherwise the home
              // page opens.
              if (result == null) {
                String sharedWebSearch = intent.getStringExtra("android.intent.extra.TEXT");
                if (sharedWebSearch != null) result = new SearchText(sharedWebSearch);
                else result = new OpenUrl("https://search.example/");
              }
            }
            break;
          case -1173171990:
            if (action.equals("android.intent.action.VIEW")) {
              Uri data = intent.getData();
              if (data != null) {
                String url = data.toString();
                Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                // The match is case-sensitive and can occur anywhere in the URI. A VIEW intent
                // with any other URI, or with no data, falls through to Idle.
                if (StringsKt.contains(url, "https://search.example/oauth2/app-callback", false)) {
                  String redirectUrl = data.toString();
                  Intrinsics.checkNotNullExpressionValue(redirectUrl, "toString(...)");
                  result = new OAuthRedirect(redirectUrl);
                }
              }
            }
            break;
          case 37863835:
            if (action.equals("OPEN_NATIVE_SEARCH")) result = OpenNativeSearch.INSTANCE;
            break;
          case 86500857:
            if (action.equals("shortcut.SUMMARIZER")) result = Summarizer.INSTANCE;
            break;
          case 88198121:
            if (action.equals("WIDGET_SEARCH_TEXT")) result = Text.INSTANCE;
            break;
          case 279273946:
            if (action.equals("OPEN_URL")) {
              String url = intent.getStringExtra("android.intent.extra.TEXT");
              // A missing URL extra leaves result null, so the intent resolves to Idle rather than
              // failing.
              if (url != null) result = new OpenUrl(url);
            }
            break;
          case 1065816454:
            if (action.equals("shortcut.TRANSLATE")) result = Translate.INSTANCE;
            break;
          case 1108871888:
            if (action.equals("shortcut.FAST_GPT")) result = FastGpt.INSTANCE;
            break;
          case 1442812694:
            if (action.equals("shortcut.ASSISTANT")) result = Assistant.INSTANCE;
            break;
          case 1459872854:
            if (action.equals("WIDGET_ASSISTANT_VOICE")) result = VoiceAssistant.INSTANCE;
            break;
          case 1937529752:
            if (action.equals("android.intent.action.WEB_SEARCH")) {
              String text = intent.getStringExtra("query");
              // WEB_SEARCH reads the "query" extra, not EXTRA_TEXT, and opens the home page when
              // it is absent.
              if (text == null) result = new OpenUrl("https://search.example/");
              else result = new SearchText(text);
            }
            break;
          case 2134669634:
            if (action.equals("shortcut.EMAIL_CEO")) result = EmailCeo.INSTANCE;
            break;
          default:
            break;
        }
      }
      if (result == null) result = Idle.INSTANCE;

      // Each branch below handles exactly one action kind. A kind with no branch throws
      // NoWhenBranchMatchedException, so adding an action means adding a branch here.
      if (result.equals(Idle.INSTANCE)) return IdleTarget.INSTANCE;
      else if (result instanceof DiscussText) {
        // URLEncoder applies form encoding, so the query "a b&c" becomes "a+b%26c" and cannot
        // break the query string.
        String encoded = URLEncoder.encode(((DiscussText) result).query, "UTF-8");
        return new OpenPage(
          "https://search.example/assistant?q=" + encoded + "&profile=gpt-4o-mini",
          null,
          false,
          14);
      } else if (result instanceof OpenUrl) {
        OpenUrl openUrl = (OpenUrl) result;
        // The URL's follow-up WebView commands, such as the injected script, are carried through.
        // The other arguments differ from the other page branches.
        return new OpenPage(openUrl.url, openUrl.followUpActions, true, 8);
      } else if (result instanceof SearchText) {
        String encoded = URLEncoder.encode(((SearchText) result).query, "UTF-8");
        return new OpenPage("https://search.example/search?q=" + encoded, null, false, 14);
      } else if (result instanceof Tool) {
        Tool tool = (Tool) result;
        String url = "https://search.example/assistant";
        // The assistant keeps the default URL. Any other Tool that is not listed throws, so each
        // new tool needs its own URL here.
        if (!tool.equals(Assistant.INSTANCE)) {
          if (tool.equals(Translate.INSTANCE)) url = "https://translate.search.example/";
          else if (tool.equals(Summarizer.INSTANCE)) url = "https://search.example/summarizer/index.html";
          else if (tool.equals(SmallWeb.INSTANCE)) url = "https://search.example/smallweb";
          else if (tool.equals(FastGpt.INSTANCE)) url = "https://search.example/fastgpt";
          else if (tool.equals(EmailCeo.INSTANCE)) url = "mailto:ceo@searchapp.example";
          else throw new NoWhenBranchMatchedException();
        }

        // Only the assistant and translate pages get a FocusInput follow-up. The other tools open
        // with no commands.
        boolean followUpInApp = tool.equals(Assistant.INSTANCE) || tool.equals(Translate.INSTANCE);
        return new OpenPage(
          url,
          followUpInApp ? CollectionsKt.listOf(FocusInput.INSTANCE) : null,
          false,
          12);
      } else if (result instanceof SummarizeText)
        return new OpenPage(
          "https://search.example/summarizer/index.html?target_language=&summary=takeaway#"
            .concat(((SummarizeText) result).query),
          null,
          false,
          14);
      else if (result instanceof TranslateText) {
        String encoded = URLEncoder.encode(((TranslateText) result).query, "UTF-8");
        return new OpenPage("https://translate.search.example/?text=" + encoded, null, false, 14);
      } else if (result.equals(Text.INSTANCE)) return SearchInput.INSTANCE;
      else if (result.equals(VoiceSearch.INSTANCE)) return new VoiceInput(VoiceInputTarget.SEARCH);
      else if (result.equals(VoiceAssistant.INSTANCE)) return new VoiceInput(VoiceInputTarget.ASSISTANT);
      else if (result.equals(OpenNativeSearch.INSTANCE)) return NativeSearch.INSTANCE;
      else if (result instanceof OAuthRedirect) {
        String redirectUrl = ((OAuthRedirect) result).url;
        return new OAuthCallback(redirectUrl);
      } else throw new NoWhenBranchMatchedException();
    } catch (Throwable thrown) {
      // rethrow never returns. Its RuntimeException return type exists only so this line can be
      // written as a throw, which ends the method for the compiler.
      throw rethrow(thrown);
    }
  }

  /**
   * Deletes text around the cursor, widening the range to cover every WholeSpan it touches.
   * Returns false when nothing was deleted.
   */
  public static boolean deleteSpannedText(
    SpanInputConnection connection,
    Editable editable,
    int lengthBefore,
    int lengthAfter,
    boolean inCodePoints) {
    // A null editable or a negative length is rejected before anything is read.
    if (editable == null || lengthBefore < 0 || lengthAfter < 0) return false;

    int selectionStart = Selection.getSelectionStart(editable);
    int selectionEnd = Selection.getSelectionEnd(editable);
    // The method acts only on a collapsed cursor. A real selection, or an editable with no
    // selection, falls through to false.
    if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
      int start;
      int end;
      if (inCodePoints) {
        // Step back lengthBefore code points; -1 marks a broken surrogate pair.
        start = selectionStart;
        // The scan walks left one char at a time. A plain char counts as one code point, a low
        // surrogate must be followed (to its left) by a high one and the pair counts once, and a
        // lone high surrogate or unpaired low marks the range invalid. For "a😀b" with the cursor
        // at 4 and lengthBefore 2, 'b' then the surrogate pair are consumed, giving start 1.
        int remainingBefore = Math.max(lengthBefore, 0);
        int textLength = editable.length();
        backward:
        {
          if (start >= 0 && textLength >= start && remainingBefore >= 0) {
            invalid:
            while (true) {
              boolean expectHigh = false;
              while (true) {
                if (remainingBefore == 0) {
                  break backward;
                }
                if (--start < 0) {
                  if (expectHigh) {
                    break invalid;
                  }
                  // Running past the beginning of the text clamps start to 0 instead of failing,
                  // unless the scan stopped halfway through a pair.
                  start = 0;
                  break backward;
                }
                char current = editable.charAt(start);
                if (expectHigh) {
                  if (!Character.isHighSurrogate(current)) {
                    break invalid;
                  }
                  remainingBefore--;
                  break;
                }
                if (!Character.isSurrogate(current)) {
                  remainingBefore--;
                  continue;
                }
                if (Character.isHighSurrogate(current)) {
                  break invalid;
                }
                expectHigh = true;
              }
            }
          }
          start = -1;
        }

        // Step forward lengthAfter code points; -1 marks a broken surrogate pair.
        int remainingAfter = Math.max(lengthAfter, 0);
        end = editable.length();
        forward:
        {
          if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
            invalid:
            while (true) {
              boolean expectLow = false;
              while (true) {
                if (remainingAfter == 0) {
                  end = selectionEnd;
                  break forward;
                }
                if (selectionEnd >= end) {
                  if (expectLow) {
                    break invalid;
                  }
                  // Running past the end of the text leaves end at the text length, so fewer code
                  // points than requested is still accepted.
                  break forward;
                }
                char current = editable.charAt(selectionEnd);
                if (expectLow) {
                  if (!Character.isLowSurrogate(current)) {
                    break invalid;
                  }
                  remainingAfter--;
                  selectionEnd++;
                  break;
                }
                if (!Character.isSurrogate(current)) {
                  remainingAfter--;
                  selectionEnd++;
                  continue;
                }
                if (Character.isLowSurrogate(current)) {
                  break invalid;
                }
                selectionEnd++;
                expectLow = true;
              }
            }
          }
          end = -1;
        }

        // A split surrogate pair on either side aborts the whole deletion.
        if (start == -1 || end == -1) return false;
      } else {
        // In char-unit mode the range is only clamped to the text bounds, so it can cut a
        // surrogate pair in half.
        start = Math.max(selectionStart - lengthBefore, 0);
        end = Math.min(selectionEnd + lengthAfter, editable.length());
      }

      // Text is deleted only when at least one WholeSpan is reported for the range. Otherwise
      // nothing changes and the method returns false, even for a non-empty range.
      WholeSpan[] spans = editable.getSpans(start, end, WholeSpan.class);
      if (spans != null && spans.length > 0) {
        for (WholeSpan span : spans) {
          int spanStart = editable.getSpanStart(span);
          int spanEnd = editable.getSpanEnd(span);
          // The range grows to the union of all reported spans, so a span is never partly deleted.
          // For example, range 3..5 with a span at 2..8 deletes 2..8.
          start = Math.min(spanStart, start);
          end = Math.max(spanEnd, end);
        }

        // This clamps again after widening, so the delete always stays inside the text.
        start = Math.max(start, 0);
        end = Math.min(end, editable.length());
        // The delete sits inside a batch edit, so the connection handles it as a single change.
        connection.beginBatchEdit();
        editable.delete(start, end);
        connection.endBatchEdit();
        return true;
      }
    }

    return false;
  }

  public static boolean isDalvik() {
    // The result is false when the property is absent, because equals is called on the literal.
    return "Dalvik".equals(System.getProperty("java.vm.name"));
  }

  @Override
  public void a() {}

  @Override
  public void b(Source source, boolean flag) {}

  @Override
  public boolean c() {
    return true;
  }

  @Override
  public boolean e(Source source) {
    return false;
  }

  @Override
  public Outline createOutline(long size, LayoutDirection direction, Density density) {
    // The outline is a rectangle from offset 0 that fills the given packed size, whatever the
    // layout direction or density.
    return new Outline.Rectangle(PackedSize.rect(0L, size));
  }

  @Override
  public String toString() {
    switch (variant) {
      case 11:
        return "RectangleShape";
      default:
        return super.toString();
    }
  }

  /** Rethrows any throwable, checked ones included, without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so it never throws ClassCastException, and the original
    // throwable and its stack trace propagate as they are.
    throw (T) thrown;
  }
}
