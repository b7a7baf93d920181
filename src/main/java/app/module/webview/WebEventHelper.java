/*
 * Moves WebEvent results between Activities and routes them to listeners. A web page's Activity
 * calls setResultEvent or setResultEvents, which keep only data events (REFRESH_PRE_PAGE, ADD,
 * EDIT, DELETE) and store them as Parcelable extras in a RESULT_OK result. The receiving Activity
 * passes its onActivityResult values to dispatchResult, which reads both extras, merges them and
 * sends each event through dispatchEventTo. dispatchEventTo chooses listener methods by the
 * callback's interface and the event's type string.
 */
package app.module.webview;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.tomato.art.entity.web.WebEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WebEventHelper {
    public static final String EXTRA_EVENT = "web_event";
    public static final String EXTRA_EVENT_LIST = "web_event_list";


    public WebEventHelper() {
        // The constructor always throws, so the class is used only through its static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean isDataEvent(WebEvent event) {
        // Returns true only for a non-null event whose type is REFRESH_PRE_PAGE, ADD, EDIT or
        // DELETE; REFRESH_PAGE and JUMP_TAB events give false, so they are never placed into a
        // result.
        return !(event == null || !(WebEvent.EventType.REFRESH_PRE_PAGE.getType().equals(event.getType())
                || WebEvent.EventType.ADD.getType().equals(event.getType())
                || WebEvent.EventType.EDIT.getType().equals(event.getType())
                || WebEvent.EventType.DELETE.getType().equals(event.getType()))
        );
    }

    public static boolean setResultEvent(Activity activity, @Nullable WebEvent event) {

        boolean isData = isDataEvent(event);
        // For a non-data event, the Activity's result is left as it was.
        if (isData) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_EVENT, event);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        return isData;
    }

    public static boolean setResultEvents(Activity activity, @NonNull List<WebEvent> events) {
        boolean isData = false;
        int i = events.size();
        // For example, [ADD, JUMP_TAB] stores [ADD] and returns true, while [JUMP_TAB] or an empty
        // list sets no result and returns false.
        if (i > 0) {
            ArrayList<WebEvent> dataEvents = new ArrayList<>();
            for (WebEvent event : events) {
                if (isDataEvent(event)) {
                    dataEvents.add(event);
                }
            }
            isData = dataEvents.size() > 0;
            if (isData) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(EXTRA_EVENT_LIST, dataEvents);
                activity.setResult(Activity.RESULT_OK, intent);
            }
        }
        return isData;
    }

    @Nullable
    public static WebEvent getEventResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        // Any non-OK result code or a null Intent gives null.
        if (resultCode == Activity.RESULT_OK && data != null) {
            return data.getParcelableExtra(WebEventHelper.EXTRA_EVENT);
        }
        return null;
    }

    @Nullable
    public static ArrayList<WebEvent> getEventListResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            return data.getParcelableArrayListExtra(WebEventHelper.EXTRA_EVENT_LIST);
        }
        return null;
    }

    public static void dispatchResult(Activity activity, int requestCode, int resultCode, @Nullable Intent data, @NonNull PageEventListener callback) {
        WebEvent event = getEventResult(activity, requestCode, resultCode, data);
        ArrayList<WebEvent> events = getEventListResult(activity, requestCode, resultCode, data);
        // When both extras are present, the single event is appended to the list so that
        // filterEvents also applies to it.
        if (events != null && event != null) {
            events.add(event);
            dispatchEvents(activity, events, callback);
        } else if (event != null) {
            dispatchEvent(activity, event, callback);
        } else if (events != null) {
            dispatchEvents(activity, events, callback);
        }
    }

    public static void dispatchEvent(Activity activity, WebEvent event, @NonNull WebEventCallback callback) {
        dispatchEventTo(event, callback);
    }

    public static void dispatchEvents(Activity activity, ArrayList<WebEvent> events, @NonNull WebEventCallback callback) {
        if (events == null || events.size() == 0) {
            return;
        }

        ArrayList<WebEvent> filterEvents = filterEvents(events);
        // filterEvents gives null only for an empty input, which the check above already returns
        // on.
        if (filterEvents == null) {
            return;
        }

        for (WebEvent event : filterEvents) {
            dispatchEventTo(event, callback);
        }
    }

    public static void dispatchEventTo(WebEvent event, @NonNull WebEventCallback callback) {
        // A null event, which filterEvents can pass through, is skipped here.
        if (event == null) {
            return;
        }
        // The two checks are independent, so a callback that implements both interfaces is offered
        // each event under both; a type with no matching branch is ignored.
        if (callback instanceof PageEventListener) {
            PageEventListener listener = (PageEventListener) callback;
            if (WebEvent.EventType.REFRESH_PRE_PAGE.getType().equals(event.getType())) {
                listener.onRefreshPrePage();
            } else if (WebEvent.EventType.ADD.getType().equals(event.getType())) {
                listener.onAdd(event.getDataId());
            } else if (WebEvent.EventType.EDIT.getType().equals(event.getType())) {
                listener.onEdit(event.getDataId());
            } else if (WebEvent.EventType.DELETE.getType().equals(event.getType())) {
                listener.onDelete(event.getDataId());
            }

        }
        if (callback instanceof TabEventListener) {
            TabEventListener listener = (TabEventListener) callback;
            if (WebEvent.EventType.REFRESH_PAGE.getType().equals(event.getType())) {
                listener.onRefreshPage();
            } else if (WebEvent.EventType.JUMP_TAB.getType().equals(event.getType())) {
                listener.onJumpTab(event.getTab());
            }
        }
    }


    @Nullable
    public static ArrayList<WebEvent> filterEvents(ArrayList<WebEvent> events) {
        if (events == null || events.size() == 0) {
            return null;
        }
        // Duplicates are dropped through WebEvent's equals and hashCode, and the HashSet does not
        // keep the input order.
        HashSet<WebEvent> hashSet = new HashSet<>(events);
        ArrayList<WebEvent> result = new ArrayList<>(hashSet);
        for (WebEvent event : result) {
            if (event == null) {
                continue;
            }
            // Any REFRESH_PRE_PAGE event reduces the result to that one event, e.g. [ADD a, ADD a,
            // REFRESH_PRE_PAGE] becomes [REFRESH_PRE_PAGE]; the loop breaks right after clear, so
            // the list is not changed while it is still being iterated.
            if (WebEvent.EventType.REFRESH_PRE_PAGE.getType().equals(event.getType())) {
                result.clear();
                result.add(event);
                break;
            }
        }
        return result;
    }

    /**
     * Declares no methods; dispatchEventTo checks which sub-interface a callback implements to
     * decide which methods to call.
     */
    public interface WebEventCallback {
    }

    public interface PageEventListener extends WebEventCallback {
        void onRefreshPrePage();

        void onAdd(String id);

        void onEdit(String id);

        void onDelete(String id);
    }


    public interface TabEventListener extends WebEventCallback {
        void onJumpTab(String tab);

        void onRefreshPage();
    }


}
