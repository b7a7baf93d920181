/*
 * Holds typed references to the views of the weekly lesson card layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the tree from
 * R.layout.include_card_home_lesson_week_layout and pass its top view to bind. bind finds each of
 * the 50 ids under that view and hands all of them, with the top view, to the constructor. An
 * instance keeps nothing but these final references, so it stays tied to the view tree it was
 * bound from. A layout whose top tag is not a LinearLayout, or that lacks any of the 50 ids,
 * cannot be bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Implementing ViewBinding lets generic code get the top view through getRoot. Every field is
 * final and assigned once in the constructor. All fields are marked non-null because bind builds
 * no instance while any view is missing.
 */
public final class CardHomeLessonWeekBinding implements ViewBinding {
    /**
     * Each field is named after the id bind uses for it, with the leading m dropped and the next
     * letter lowered; for example, mCardTitleTv fills cardTitleTv.
     */
    @NonNull
    public final TextView cardTitleTv;
    /**
     * The fields prefixed first match the fields prefixed second one for one: classroom, flag,
     * container, name, play image, status text, time, status container and teacher name. A view
     * added to one lesson slot in the layout needs its twin added here, in the constructor and in
     * bind.
     */
    @NonNull
    public final TextView firstClassroomTv;
    @NonNull
    public final RTextView firstLessonFlagTv;
    @NonNull
    public final RRelativeLayout firstLessonLayout;
    @NonNull
    public final TextView firstLessonNameTv;
    @NonNull
    public final ImageView firstLessonPlayIv;
    @NonNull
    public final TextView firstLessonStatusTv;
    @NonNull
    public final TextView firstLessonTimeTv;
    @NonNull
    public final LinearLayout firstStatusLayout;
    @NonNull
    public final TextView firstTeacherNameTv;
    /**
     * Each of the seven days has four fields in the same pattern: a LinearLayout container, a week
     * TextView, a date TextView and an RView flag. The prefixes differ in spelling between fields
     * of one day (wenDayLayout beside wendayDateTv). They follow the ids exactly and must keep
     * matching them.
     */
    @NonNull
    public final LinearLayout friDayLayout;
    @NonNull
    public final TextView friWeekTv;
    @NonNull
    public final TextView fridayDateTv;
    @NonNull
    public final RView fridayFlagTv;
    /**
     * hasLessonLayout and noLessonLayout are both bound together; nothing in this class decides
     * which of them is shown.
     */
    @NonNull
    public final LinearLayout hasLessonLayout;
    @NonNull
    public final LinearLayout monDayLayout;
    @NonNull
    public final TextView monWeekTv;
    @NonNull
    public final TextView mondayDateTv;
    @NonNull
    public final RView mondayFlagTv;
    @NonNull
    public final LinearLayout noLessonLayout;
    @NonNull
    public final LinearLayout satDayLayout;
    @NonNull
    public final TextView satWeekTv;
    @NonNull
    public final TextView satdayDateTv;
    @NonNull
    public final RView satdayFlagTv;
    @NonNull
    public final TextView secondClassroomTv;
    @NonNull
    public final RTextView secondLessonFlagTv;
    @NonNull
    public final RRelativeLayout secondLessonLayout;
    @NonNull
    public final TextView secondLessonNameTv;
    @NonNull
    public final ImageView secondLessonPlayIv;
    @NonNull
    public final TextView secondLessonStatusTv;
    @NonNull
    public final TextView secondLessonTimeTv;
    @NonNull
    public final LinearLayout secondStatusLayout;
    @NonNull
    public final TextView secondTeacherNameTv;
    @NonNull
    public final LinearLayout sunDayLayout;
    @NonNull
    public final TextView sunWeekTv;
    @NonNull
    public final TextView sundayDateTv;
    @NonNull
    public final RView sundayFlagTv;
    @NonNull
    public final LinearLayout thuDayLayout;
    @NonNull
    public final TextView thuWeekTv;
    @NonNull
    public final TextView thudayDateTv;
    @NonNull
    public final RView thudayFlagTv;
    /**
     * titleRl is a plain RelativeLayout, while the lesson containers use RRelativeLayout. Changing
     * the tag of either in the layout also means changing the declared type here and in bind.
     */
    @NonNull
    public final RelativeLayout titleRl;
    @NonNull
    public final LinearLayout tueDayLayout;
    @NonNull
    public final TextView tueWeekTv;
    @NonNull
    public final TextView tuedayDateTv;
    @NonNull
    public final RView tuedayFlagTv;
    @NonNull
    public final LinearLayout wenDayLayout;
    @NonNull
    public final TextView wenWeekTv;
    @NonNull
    public final TextView wendayDateTv;
    @NonNull
    public final RView wendayFlagTv;
    /**
     * root is the view that was handed to bind, cast rather than found by id, so it is the whole
     * card and not one of its children.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Stores the views as given and checks none of them; only bind verifies that each exists
     * before calling this. The parameters run root first and then in the alphabetical order of the
     * ids, and bind passes them in that same order. Many neighbours share a type (TextView,
     * LinearLayout, RView), so swapping two of them would still compile but wire the wrong views.
     */
    public CardHomeLessonWeekBinding(@NonNull LinearLayout root, @NonNull TextView cardTitleTv,
            @NonNull TextView firstClassroomTv, @NonNull RTextView firstLessonFlagTv,
            @NonNull RRelativeLayout firstLessonLayout, @NonNull TextView firstLessonNameTv,
            @NonNull ImageView firstLessonPlayIv, @NonNull TextView firstLessonStatusTv,
            @NonNull TextView firstLessonTimeTv, @NonNull LinearLayout firstStatusLayout,
            @NonNull TextView firstTeacherNameTv, @NonNull LinearLayout friDayLayout,
            @NonNull TextView friWeekTv, @NonNull TextView fridayDateTv,
            @NonNull RView fridayFlagTv, @NonNull LinearLayout hasLessonLayout,
            @NonNull LinearLayout monDayLayout, @NonNull TextView monWeekTv,
            @NonNull TextView mondayDateTv, @NonNull RView mondayFlagTv,
            @NonNull LinearLayout noLessonLayout, @NonNull LinearLayout satDayLayout,
            @NonNull TextView satWeekTv, @NonNull TextView satdayDateTv,
            @NonNull RView satdayFlagTv, @NonNull TextView secondClassroomTv,
            @NonNull RTextView secondLessonFlagTv, @NonNull RRelativeLayout secondLessonLayout,
            @NonNull TextView secondLessonNameTv, @NonNull ImageView secondLessonPlayIv,
            @NonNull TextView secondLessonStatusTv, @NonNull TextView secondLessonTimeTv,
            @NonNull LinearLayout secondStatusLayout, @NonNull TextView secondTeacherNameTv,
            @NonNull LinearLayout sunDayLayout, @NonNull TextView sunWeekTv,
            @NonNull TextView sundayDateTv, @NonNull RView sundayFlagTv,
            @NonNull LinearLayout thuDayLayout, @NonNull TextView thuWeekTv,
            @NonNull TextView thudayDateTv, @NonNull RView thudayFlagTv,
            @NonNull RelativeLayout titleRl, @NonNull LinearLayout tueDayLayout,
            @NonNull TextView tueWeekTv, @NonNull TextView tuedayDateTv,
            @NonNull RView tuedayFlagTv, @NonNull LinearLayout wenDayLayout,
            @NonNull TextView wenWeekTv, @NonNull TextView wendayDateTv,
            @NonNull RView wendayFlagTv) {
        this.root = root;
        this.cardTitleTv = cardTitleTv;
        this.firstClassroomTv = firstClassroomTv;
        this.firstLessonFlagTv = firstLessonFlagTv;
        this.firstLessonLayout = firstLessonLayout;
        this.firstLessonNameTv = firstLessonNameTv;
        this.firstLessonPlayIv = firstLessonPlayIv;
        this.firstLessonStatusTv = firstLessonStatusTv;
        this.firstLessonTimeTv = firstLessonTimeTv;
        this.firstStatusLayout = firstStatusLayout;
        this.firstTeacherNameTv = firstTeacherNameTv;
        this.friDayLayout = friDayLayout;
        this.friWeekTv = friWeekTv;
        this.fridayDateTv = fridayDateTv;
        this.fridayFlagTv = fridayFlagTv;
        this.hasLessonLayout = hasLessonLayout;
        this.monDayLayout = monDayLayout;
        this.monWeekTv = monWeekTv;
        this.mondayDateTv = mondayDateTv;
        this.mondayFlagTv = mondayFlagTv;
        this.noLessonLayout = noLessonLayout;
        this.satDayLayout = satDayLayout;
        this.satWeekTv = satWeekTv;
        this.satdayDateTv = satdayDateTv;
        this.satdayFlagTv = satdayFlagTv;
        this.secondClassroomTv = secondClassroomTv;
        this.secondLessonFlagTv = secondLessonFlagTv;
        this.secondLessonLayout = secondLessonLayout;
        this.secondLessonNameTv = secondLessonNameTv;
        this.secondLessonPlayIv = secondLessonPlayIv;
        this.secondLessonStatusTv = secondLessonStatusTv;
        this.secondLessonTimeTv = secondLessonTimeTv;
        this.secondStatusLayout = secondStatusLayout;
        this.secondTeacherNameTv = secondTeacherNameTv;
        this.sunDayLayout = sunDayLayout;
        this.sunWeekTv = sunWeekTv;
        this.sundayDateTv = sundayDateTv;
        this.sundayFlagTv = sundayFlagTv;
        this.thuDayLayout = thuDayLayout;
        this.thuWeekTv = thuWeekTv;
        this.thudayDateTv = thudayDateTv;
        this.thudayFlagTv = thudayFlagTv;
        this.titleRl = titleRl;
        this.tueDayLayout = tueDayLayout;
        this.tueWeekTv = tueWeekTv;
        this.tuedayDateTv = tuedayDateTv;
        this.tuedayFlagTv = tuedayFlagTv;
        this.wenDayLayout = wenDayLayout;
        this.wenWeekTv = wenWeekTv;
        this.wendayDateTv = wendayDateTv;
        this.wendayFlagTv = wendayFlagTv;
    }

    /**
     * With no parent, the inflater has no container to build layout params for, so the layout
     * attributes on the top tag are not applied until the caller adds the root somewhere with its
     * own params.
     */
    @NonNull
    public static CardHomeLessonWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so the top tag's layout attributes become params for
     * that parent's type. The attach argument is the literal false, so attaching happens through
     * addView below. parent may be null only when attachToParent is false, because addView is
     * called on it otherwise.
     */
    @NonNull
    public static CardHomeLessonWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_card_home_lesson_week_layout, parent, false);
        if (attachToParent) {
            // addView runs before bind. If a view is missing, the exception comes after the root
            // has already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all 50 ids, not only one returned by inflate.
     * findViewById tests rootView itself before its descendants, and it finds views whatever their
     * visibility.
     */
    @NonNull
    public static CardHomeLessonWeekBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup. Only missingName reaches the exception, so the
        // message carries the id's name and not its numeric value.
        int id;
        String missingName;
        // The first required view that is not found ends the lookup and is named in the exception.
        missingId: {
        id = R.id.mCardTitleTv;
        // findViewById is generic, so the cast to TextView happens at this assignment. If the
        // layout gives this id an incompatible class, this line throws ClassCastException instead
        // of the missing-view exception below.
        TextView cardTitleTv = rootView.findViewById(id);
        if (cardTitleTv == null) {
            missingName = "mCardTitleTv";
            // The break leaves the labeled block, skipping the remaining lookups and the
            // constructor call, and lands on the throw, so no partly filled binding is ever
            // created.
            break missingId;
        }

        // Lookups run in the alphabetical order of the ids, and that order decides what is
        // reported. If mCardTitleTv and mWendayFlagTv were both absent, only mCardTitleTv would be
        // named. A later run, after it is restored, would then name mWendayFlagTv.
        id = R.id.mFirstClassroomTv;
        TextView firstClassroomTv = rootView.findViewById(id);
        if (firstClassroomTv == null) {
            missingName = "mFirstClassroomTv";
            break missingId;
        }

        id = R.id.mFirstLessonFlagTv;
        // RTextView, RRelativeLayout and RView come from com.ruffian.library.widget. The layout
        // must declare these classes, or subclasses of them, at these ids, or the assignments fail
        // with ClassCastException.
        RTextView firstLessonFlagTv = rootView.findViewById(id);
        if (firstLessonFlagTv == null) {
            missingName = "mFirstLessonFlagTv";
            break missingId;
        }

        id = R.id.mFirstLessonLayout;
        RRelativeLayout firstLessonLayout = rootView.findViewById(id);
        if (firstLessonLayout == null) {
            missingName = "mFirstLessonLayout";
            break missingId;
        }

        id = R.id.mFirstLessonNameTv;
        TextView firstLessonNameTv = rootView.findViewById(id);
        if (firstLessonNameTv == null) {
            missingName = "mFirstLessonNameTv";
            break missingId;
        }

        id = R.id.mFirstLessonPlayIv;
        ImageView firstLessonPlayIv = rootView.findViewById(id);
        if (firstLessonPlayIv == null) {
            missingName = "mFirstLessonPlayIv";
            break missingId;
        }

        id = R.id.mFirstLessonStatusTv;
        TextView firstLessonStatusTv = rootView.findViewById(id);
        if (firstLessonStatusTv == null) {
            missingName = "mFirstLessonStatusTv";
            break missingId;
        }

        id = R.id.mFirstLessonTimeTv;
        TextView firstLessonTimeTv = rootView.findViewById(id);
        if (firstLessonTimeTv == null) {
            missingName = "mFirstLessonTimeTv";
            break missingId;
        }

        id = R.id.mFirstStatusLayout;
        LinearLayout firstStatusLayout = rootView.findViewById(id);
        if (firstStatusLayout == null) {
            missingName = "mFirstStatusLayout";
            break missingId;
        }

        id = R.id.mFirstTeacherNameTv;
        TextView firstTeacherNameTv = rootView.findViewById(id);
        if (firstTeacherNameTv == null) {
            missingName = "mFirstTeacherNameTv";
            break missingId;
        }

        // The day groups are not checked as units. A day whose container exists but whose date
        // text is missing still fails on that single id.
        id = R.id.mFriDayLayout;
        LinearLayout friDayLayout = rootView.findViewById(id);
        if (friDayLayout == null) {
            missingName = "mFriDayLayout";
            break missingId;
        }

        id = R.id.mFriWeekTv;
        TextView friWeekTv = rootView.findViewById(id);
        if (friWeekTv == null) {
            missingName = "mFriWeekTv";
            break missingId;
        }

        id = R.id.mFridayDateTv;
        TextView fridayDateTv = rootView.findViewById(id);
        if (fridayDateTv == null) {
            missingName = "mFridayDateTv";
            break missingId;
        }

        id = R.id.mFridayFlagTv;
        RView fridayFlagTv = rootView.findViewById(id);
        if (fridayFlagTv == null) {
            missingName = "mFridayFlagTv";
            break missingId;
        }

        // Both mHasLessonLayout and mNoLessonLayout must be present in the tree. A layout that
        // keeps only the one it means to show would fail here or at the mNoLessonLayout lookup.
        id = R.id.mHasLessonLayout;
        LinearLayout hasLessonLayout = rootView.findViewById(id);
        if (hasLessonLayout == null) {
            missingName = "mHasLessonLayout";
            break missingId;
        }

        id = R.id.mMonDayLayout;
        LinearLayout monDayLayout = rootView.findViewById(id);
        if (monDayLayout == null) {
            missingName = "mMonDayLayout";
            break missingId;
        }

        id = R.id.mMonWeekTv;
        TextView monWeekTv = rootView.findViewById(id);
        if (monWeekTv == null) {
            missingName = "mMonWeekTv";
            break missingId;
        }

        id = R.id.mMondayDateTv;
        TextView mondayDateTv = rootView.findViewById(id);
        if (mondayDateTv == null) {
            missingName = "mMondayDateTv";
            break missingId;
        }

        id = R.id.mMondayFlagTv;
        RView mondayFlagTv = rootView.findViewById(id);
        if (mondayFlagTv == null) {
            missingName = "mMondayFlagTv";
            break missingId;
        }

        id = R.id.mNoLessonLayout;
        LinearLayout noLessonLayout = rootView.findViewById(id);
        if (noLessonLayout == null) {
            missingName = "mNoLessonLayout";
            break missingId;
        }

        id = R.id.mSatDayLayout;
        LinearLayout satDayLayout = rootView.findViewById(id);
        if (satDayLayout == null) {
            missingName = "mSatDayLayout";
            break missingId;
        }

        id = R.id.mSatWeekTv;
        TextView satWeekTv = rootView.findViewById(id);
        if (satWeekTv == null) {
            missingName = "mSatWeekTv";
            break missingId;
        }

        id = R.id.mSatdayDateTv;
        TextView satdayDateTv = rootView.findViewById(id);
        if (satdayDateTv == null) {
            missingName = "mSatdayDateTv";
            break missingId;
        }

        id = R.id.mSatdayFlagTv;
        RView satdayFlagTv = rootView.findViewById(id);
        if (satdayFlagTv == null) {
            missingName = "mSatdayFlagTv";
            break missingId;
        }

        // The second lesson slot is required just as the first is. A card variant with a single
        // slot would still need these nine ids in its layout.
        id = R.id.mSecondClassroomTv;
        TextView secondClassroomTv = rootView.findViewById(id);
        if (secondClassroomTv == null) {
            missingName = "mSecondClassroomTv";
            break missingId;
        }

        id = R.id.mSecondLessonFlagTv;
        RTextView secondLessonFlagTv = rootView.findViewById(id);
        if (secondLessonFlagTv == null) {
            missingName = "mSecondLessonFlagTv";
            break missingId;
        }

        id = R.id.mSecondLessonLayout;
        RRelativeLayout secondLessonLayout = rootView.findViewById(id);
        if (secondLessonLayout == null) {
            missingName = "mSecondLessonLayout";
            break missingId;
        }

        id = R.id.mSecondLessonNameTv;
        TextView secondLessonNameTv = rootView.findViewById(id);
        if (secondLessonNameTv == null) {
            missingName = "mSecondLessonNameTv";
            break missingId;
        }

        id = R.id.mSecondLessonPlayIv;
        ImageView secondLessonPlayIv = rootView.findViewById(id);
        if (secondLessonPlayIv == null) {
            missingName = "mSecondLessonPlayIv";
            break missingId;
        }

        id = R.id.mSecondLessonStatusTv;
        TextView secondLessonStatusTv = rootView.findViewById(id);
        if (secondLessonStatusTv == null) {
            missingName = "mSecondLessonStatusTv";
            break missingId;
        }

        id = R.id.mSecondLessonTimeTv;
        TextView secondLessonTimeTv = rootView.findViewById(id);
        if (secondLessonTimeTv == null) {
            missingName = "mSecondLessonTimeTv";
            break missingId;
        }

        id = R.id.mSecondStatusLayout;
        LinearLayout secondStatusLayout = rootView.findViewById(id);
        if (secondStatusLayout == null) {
            missingName = "mSecondStatusLayout";
            break missingId;
        }

        id = R.id.mSecondTeacherNameTv;
        TextView secondTeacherNameTv = rootView.findViewById(id);
        if (secondTeacherNameTv == null) {
            missingName = "mSecondTeacherNameTv";
            break missingId;
        }

        id = R.id.mSunDayLayout;
        LinearLayout sunDayLayout = rootView.findViewById(id);
        if (sunDayLayout == null) {
            missingName = "mSunDayLayout";
            break missingId;
        }

        id = R.id.mSunWeekTv;
        TextView sunWeekTv = rootView.findViewById(id);
        if (sunWeekTv == null) {
            missingName = "mSunWeekTv";
            break missingId;
        }

        id = R.id.mSundayDateTv;
        TextView sundayDateTv = rootView.findViewById(id);
        if (sundayDateTv == null) {
            missingName = "mSundayDateTv";
            break missingId;
        }

        id = R.id.mSundayFlagTv;
        RView sundayFlagTv = rootView.findViewById(id);
        if (sundayFlagTv == null) {
            missingName = "mSundayFlagTv";
            break missingId;
        }

        id = R.id.mThuDayLayout;
        LinearLayout thuDayLayout = rootView.findViewById(id);
        if (thuDayLayout == null) {
            missingName = "mThuDayLayout";
            break missingId;
        }

        id = R.id.mThuWeekTv;
        TextView thuWeekTv = rootView.findViewById(id);
        if (thuWeekTv == null) {
            missingName = "mThuWeekTv";
            break missingId;
        }

        id = R.id.mThudayDateTv;
        TextView thudayDateTv = rootView.findViewById(id);
        if (thudayDateTv == null) {
            missingName = "mThudayDateTv";
            break missingId;
        }

        id = R.id.mThudayFlagTv;
        RView thudayFlagTv = rootView.findViewById(id);
        if (thudayFlagTv == null) {
            missingName = "mThudayFlagTv";
            break missingId;
        }

        id = R.id.mTitleRl;
        // This lookup expects a RelativeLayout or a subclass of it for mTitleRl.
        RelativeLayout titleRl = rootView.findViewById(id);
        if (titleRl == null) {
            missingName = "mTitleRl";
            break missingId;
        }

        id = R.id.mTueDayLayout;
        LinearLayout tueDayLayout = rootView.findViewById(id);
        if (tueDayLayout == null) {
            missingName = "mTueDayLayout";
            break missingId;
        }

        id = R.id.mTueWeekTv;
        TextView tueWeekTv = rootView.findViewById(id);
        if (tueWeekTv == null) {
            missingName = "mTueWeekTv";
            break missingId;
        }

        id = R.id.mTuedayDateTv;
        TextView tuedayDateTv = rootView.findViewById(id);
        if (tuedayDateTv == null) {
            missingName = "mTuedayDateTv";
            break missingId;
        }

        id = R.id.mTuedayFlagTv;
        RView tuedayFlagTv = rootView.findViewById(id);
        if (tuedayFlagTv == null) {
            missingName = "mTuedayFlagTv";
            break missingId;
        }

        id = R.id.mWenDayLayout;
        LinearLayout wenDayLayout = rootView.findViewById(id);
        if (wenDayLayout == null) {
            missingName = "mWenDayLayout";
            break missingId;
        }

        id = R.id.mWenWeekTv;
        TextView wenWeekTv = rootView.findViewById(id);
        if (wenWeekTv == null) {
            missingName = "mWenWeekTv";
            break missingId;
        }

        id = R.id.mWendayDateTv;
        TextView wendayDateTv = rootView.findViewById(id);
        if (wendayDateTv == null) {
            missingName = "mWendayDateTv";
            break missingId;
        }

        // This is the last of the 50 lookups. Reaching the return below means every id was found
        // with a compatible type.
        id = R.id.mWendayFlagTv;
        RView wendayFlagTv = rootView.findViewById(id);
        if (wendayFlagTv == null) {
            missingName = "mWendayFlagTv";
            break missingId;
        }

        // rootView is cast, not looked up. A top tag that is not a LinearLayout or a subclass
        // throws ClassCastException here, after all 50 ids have already been found.
        return new CardHomeLessonWeekBinding((LinearLayout) rootView, cardTitleTv, firstClassroomTv,
                firstLessonFlagTv, firstLessonLayout, firstLessonNameTv, firstLessonPlayIv,
                firstLessonStatusTv, firstLessonTimeTv, firstStatusLayout, firstTeacherNameTv,
                friDayLayout, friWeekTv, fridayDateTv, fridayFlagTv, hasLessonLayout, monDayLayout,
                monWeekTv, mondayDateTv, mondayFlagTv, noLessonLayout, satDayLayout, satWeekTv,
                satdayDateTv, satdayFlagTv, secondClassroomTv, secondLessonFlagTv,
                secondLessonLayout, secondLessonNameTv, secondLessonPlayIv, secondLessonStatusTv,
                secondLessonTimeTv, secondStatusLayout, secondTeacherNameTv, sunDayLayout, sunWeekTv,
                sundayDateTv, sundayFlagTv, thuDayLayout, thuWeekTv, thudayDateTv, thudayFlagTv,
                titleRl, tueDayLayout, tueWeekTv, tuedayDateTv, tuedayFlagTv, wenDayLayout,
                wenWeekTv, wendayDateTv, wendayFlagTv);
        }
        // This line is reached only through a break, so missingName has been set. The message is
        // the fixed prefix plus the id name, for example "Missing required view with ID:
        // mFridayFlagTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast. When
     * inflate ran without attaching, this is the view the caller must add to a container itself.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
