/*
 * Holds one event, a match or a concert, as public fields filled from JSON by Gson and marked
 * @Parcel so Parceler can carry it through an Android Parcel. It also has helpers that turn those
 * fields into display values. The status checks isFuture, isLive and hasPast combine the status
 * string with the nullable epoch-millisecond date. getResult compares the two teams' scores, and
 * the score colours are built on that result. isFuture and hasPast write FUTURE into a null
 * status, which changes what a later isLive call returns. equals and hashCode look only at the
 * date and the score string.
 */
package com.brarolia.ui.screens.match.models;

import com.google.gson.annotations.SerializedName;
import com.brarolia.R;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.statistic.models.TournamentModel;
import com.brarolia.ui.screens.team.models.Team;
import com.brarolia.ui.screens.video.models.VideoRubric;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.annotation.Nullable;

import org.parceler.Parcel;

@Parcel
public class MatchModel {

    //region =========================== Fields ==========================

    public long id;
    public long eventId;
    public String ticketUrl;
    public MaterialModel broadcast;
    /**
     * Nullable epoch milliseconds; when it is null, the date helpers return null, an empty string
     * or an array of nulls instead of formatting.
     */
    public Long date;
    public boolean hideDate;
    public boolean showDefault;
    public String title;
    public String shortText;
    public int visitors;
    public String location;
    public String text;
    public String type;
    public String backgroundColor;
    public String preview;
    public String photo;
    public TournamentModel tournament;
    public MaterialModel video;

    public Team firstTeam;
    public Team secondTeam;

    public ArrayList<PersonModel> mainBraroliaPlayers;
    public ArrayList<PersonModel> reserveBraroliaPlayers;
    public ArrayList<PersonModel> otherPlayers;
    public ArrayList<PersonModel> reserveOtherPlayers;
    public PersonModel mainReferee;
    public ArrayList<PersonModel> otherReferees;
    public ArrayList<String> gallery;
    public ArrayList<VideoRubric> matchVideos;
    public ArrayList<MomentModel> moments;
    public ArrayList<GoalModel> goals;

    public String instatId;
    public InstatModel instat;
    public WinlineModel winline;
    public String winlineId;

    /**
     * Filled from the JSON key seatSchemeId, not from the field name.
     */
    @SerializedName("seatSchemeId")
    public long seatSchema;

    public boolean empty;
    public boolean hasMatchVideos;
    public boolean hasPhotos;
    public ArrayList<String> quickActions;

    /**
     * Compared against the MatchStatuses constants. A null value is reported as FUTURE by
     * getStatus without being stored.
     */
    public String status;

    /**
     * Filled from the JSON key match; another MatchModel nested inside this one, which the parcel
     * writer and reader walk recursively.
     */
    @SerializedName("match")
    @Nullable public MatchModel innerMatch;
    //endregion

    //region =========================== Getters ==========================
    @SuppressWarnings("WeakerAccess")
    public @Nullable
    MatchModel getInnerMatch() {
        return innerMatch;
    }

    public void setInnerMatch(@Nullable final MatchModel res) {
        innerMatch = res;
    }

    public String getStatus() {
        // Only substitutes FUTURE in the returned value and leaves the field null, unlike isFuture
        // and hasPast.
        return status != null ? status : MatchStatuses.FUTURE;
    }

    /**
     * Setting null here makes getStatus report FUTURE again and makes isLive return false until a
     * status is set.
     */
    public void setStatus(@Nullable final String res) {
        status = res;
    }

    /**
     * True only when the status is FUTURE and the date is either absent or not yet passed. A
     * FUTURE match dated one hour ago gives false, because the local named hasDate actually means
     * the date has passed. A date exactly equal to now still counts as not passed, because the
     * test is strict.
     */
    public boolean isFuture() {
        // Writing the default into the field is a side effect of a read: after this call, isLive
        // no longer takes its null-status early return.
        if (status == null) status = MatchStatuses.FUTURE;
        final boolean hasDate = date != null && date < System.currentTimeMillis();
        return ViewUtils.equalsString(status, MatchStatuses.FUTURE) && !hasDate;
    }

    /**
     * Any set status that is neither future nor finished counts as live, including FUTURE with a
     * past date. For example, a null status with yesterday's date gives false at first; after
     * isFuture stores FUTURE, the same model gives true here.
     */
    public boolean isLive() {
        if (status == null) return false;
        return !isFuture() && !hasPast();
    }

    /**
     * Only FINISHED counts as past, and the date is ignored. Like isFuture, it replaces a null
     * status with FUTURE as a side effect.
     */
    public boolean hasPast() {
        if (status == null) status = MatchStatuses.FUTURE;
        return ViewUtils.equalsString(status, MatchStatuses.FINISHED);
    }

    public boolean hasInstat() {
        // An empty id is treated the same as a missing one.
        return instatId != null && !instatId.isEmpty();
    }

    public boolean hasWinline() {
        return winlineId != null && !winlineId.isEmpty();
    }

    public int getHexColor() {
        return ViewUtils.parseColor(backgroundColor);
    }

    public boolean isMatch() {
        return ViewUtils.equalsString(type, EventTypes.MATCH);
    }

    public boolean isConcert() {
        return ViewUtils.equalsString(type, EventTypes.CONCERT);
    }

    public String getConcertPreview() {
        return NetworkUtils.getImageUrl(preview, "1080_720_max");
    }

    public String getFirstPhoto() {
        // Returns the first gallery entry, or null when the gallery is null or empty.
        return gallery != null && !gallery.isEmpty() ? gallery.get(0) : null;
    }

    /**
     * Returns the logo of the team that is not Brarolia, and null if either team is missing. If
     * neither team reports isBrarolia, the first team's logo is used.
     */
    public String getEnemyLogo() {
        if (firstTeam != null && secondTeam != null) return (firstTeam.isBrarolia()
                ? secondTeam
                : firstTeam).getLogo();

        return null;
    }

    /**
     * Returns WIN, LOSS or DRAW from Brarolia's point of view, or null when either team is missing.
     * For example, Brarolia 2 and the enemy 1 gives WIN, and 1:1 gives DRAW.
     */
    public String getResult() {
        if (firstTeam == null || secondTeam == null) return null;

        // When neither team reports isBrarolia, the first team is treated as the enemy and the
        // second as Brarolia. The result is then seen from the second team's side.
        final Team brarolia = firstTeam.isBrarolia() ? firstTeam : secondTeam;
        final Team enemy = firstTeam.isBrarolia() ? secondTeam : firstTeam;
        final int braroliaScore = brarolia.getScore();
        final int enemyScore = enemy.getScore();

        return braroliaScore > enemyScore
                ? "WIN"
                : braroliaScore < enemyScore
                ? "LOSS"
                : "DRAW";
    }

    /**
     * WIN and LOSS map to their own colours; DRAW and the null result for a missing team both fall
     * through to the draw colour.
     */
    public int getScoreColor() {
        final String result;

        result = getResult();
        if (result != null) {
            switch (result) {
                case "WIN":
                    return ResUtils.getColor(R.color.calendar_win);
                case "LOSS":
                    return ResUtils.getColor(R.color.calendar_loss);
            }
        }

        return ResUtils.getColor(R.color.calendar_draw);
    }

    /**
     * White text for WIN or LOSS, black for DRAW and for a missing team, matching the background
     * choices in getScoreColor.
     */
    public int getScoreTextColor() {
        final String result;

        result = getResult();
        if (result != null) {
            switch (result) {
                case "WIN":
                case "LOSS":
                    return ResUtils.getColor(R.color.whiteColor);
            }
        }

        return ResUtils.getColor(R.color.blackColor);
    }

    /**
     * Always returns a three-element array of day, month name and time, with every entry null when
     * there is no date. Calendar.getInstance uses the device's default time zone.
     */
    public String[] getParsedDate() {
        final String day;
        final String month;
        final String time;

        final String[] data = new String[3];
        if (date != null) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);

            day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            // Pads single-digit days, so the 5th becomes "05".
            data[0] = day.length() == 1 ? "0" + day : day;

            // Calendar.MONTH is zero-based, so January is passed to ResUtils.getMonthName as 0.
            month = ResUtils.getMonthName(calendar.get(Calendar.MONTH));
            data[1] = month;

            // HH gives 24-hour time, so 7:05 pm becomes "19:05".
            time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.getTime());
            data[2] = time;
        }

        return data;
    }

    public String getStringId() {
        return String.valueOf(id);
    }

    public String getDateString() {
        // Gives the day, the full month name in the default locale and the 24-hour time, or null
        // when there is no date. getDescription appends this value first.
        return date != null ? new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault())
                .format(date) : null;

    }

    /**
     * Gives the month name taken from the months string array at the zero-based month index, a
     * space, and the year. The result is "" when there is no date or the array comes back null.
     */
    public String getMonthString() {
        String value;

        value = "";
        if (date != null) {
            final ArrayList monthList = ResUtils.getArray(R.array.months);
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            if (monthList != null) {
                value = (String) monthList.get(calendar.get(Calendar.MONTH)) + " " + calendar.get(Calendar.YEAR);
            }
        }

        return value;
    }

    //endregion


    //region =========================== Public ==========================
    public String getDescription(final boolean useMatchState) {
        final String dateString;
        // This local shadows the field, so the switch below reads this.status explicitly.
        final String status;
        final String tournamentTitle;

        final StringBuilder builder = new StringBuilder();

        dateString = getDateString();
        if (dateString != null) builder.append(dateString);

        if (useMatchState) {
            if (this.status != null) {
                switch (this.status) {
                    case MatchStatuses.FINISHED:
                        status = ResUtils.getString(R.string.match_status_finished);
                        break;
                    case MatchStatuses.FIRST_HALF:
                        status = ResUtils.getString(R.string.match_status_first_half);
                        break;
                    case MatchStatuses.BREAK:
                        status = ResUtils.getString(R.string.match_status_break);
                        break;
                    case MatchStatuses.SECOND_HALF:
                        status = ResUtils.getString(R.string.match_status_seconf_half);
                        break;
                    default:
                        status = null;
                        break;
                }
            } else {
                status = null;
            }

            if (status != null) builder.append(" | ").append(status);
        }

        tournamentTitle = tournament != null ? tournament.getTitle() : null;
        if (tournamentTitle != null) builder.append("\n").append(tournamentTitle);

        return builder.toString();
    }

    /**
     * Joins the two scores as "first:second", for example 2 and 1 give "2:1". Only a first team
     * gives "2:", only a second team gives "1", and with neither team the result is "". equals and
     * hashCode depend on this string.
     */
    public String getScore() {
        final StringBuilder builder = new StringBuilder();

        if (firstTeam != null) builder.append(firstTeam.getScore()).append(":");
        if (secondTeam != null) builder.append(secondTeam.getScore());

        return builder.toString();
    }
    //endregion


    //region ========================== toString =========================
    @Override
    public String toString() {
        // Uses getStatus, so a null status prints as FUTURE. innerMatch is left out, so printing
        // never walks into the nested model.
        return "MatchModel(" +
                "id=" + id +
                ", eventId=" + eventId +
                ", ticketUrl=" + ticketUrl +
                ", broadcast=" + broadcast +
                ", date=" + date +
                ", hideDate=" + hideDate +
                ", showDefault=" + showDefault +
                ", title=" + title +
                ", shortText=" + shortText +
                ", status=" + getStatus() +
                ", visitors=" + visitors +
                ", location=" + location +
                ", text=" + text +
                ", type=" + type +
                ", backgroundColor=" + backgroundColor +
                ", preview=" + preview +
                ", photo=" + photo +
                ", tournament=" + tournament +
                ", video=" + video +
                ", firstTeam=" + firstTeam +
                ", secondTeam=" + secondTeam +
                ", mainBraroliaPlayers=" + mainBraroliaPlayers +
                ", reserveBraroliaPlayers=" + reserveBraroliaPlayers +
                ", otherPlayers=" + otherPlayers +
                ", reserveOtherPlayers=" + reserveOtherPlayers +
                ", mainReferee=" + mainReferee +
                ", otherReferees=" + otherReferees +
                ", gallery=" + gallery +
                ", matchVideos=" + matchVideos +
                ", moments=" + moments +
                ", goals=" + goals +
                ", instatId=" + instatId +
                ", instat=" + instat +
                ", winline=" + winline +
                ", winlineId=" + winlineId +
                ", empty=" + empty +
                ", hasMatchVideos=" + hasMatchVideos +
                ", hasPhotos=" + hasPhotos +
                ", quickActions=" + quickActions +
                ')';
    }
    //endregion


    //region ======================= Autogenerate ========================
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getEventId() {
        return eventId;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    public MaterialModel getBroadcast() {
        return broadcast;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(final Long date) {
        this.date = date;
    }

    public boolean isHideDate() {
        return hideDate;
    }

    public void setHideDate(boolean hideDate) {
        this.hideDate = hideDate;
    }

    public boolean isShowDefault() {
        return showDefault;
    }

    public void setShowDefault(boolean showDefault) {
        this.showDefault = showDefault;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public int getVisitors() {
        return visitors;
    }

    public void setVisitors(int visitors) {
        this.visitors = visitors;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public TournamentModel getTournament() {
        return tournament;
    }

    public void setTournament(TournamentModel tournament) {
        this.tournament = tournament;
    }

    public MaterialModel getVideo() {
        return video;
    }

    public void setVideo(MaterialModel video) {
        this.video = video;
    }

    public Team getFirstTeam() {
        return firstTeam;
    }

    public void setFirstTeam(Team firstTeam) {
        this.firstTeam = firstTeam;
    }

    public Team getSecondTeam() {
        return secondTeam;
    }

    public void setSecondTeam(Team secondTeam) {
        this.secondTeam = secondTeam;
    }

    public ArrayList<PersonModel> getMainBraroliaPlayers() {
        return mainBraroliaPlayers;
    }

    public void setMainBraroliaPlayers(ArrayList<PersonModel> mainBraroliaPlayers) {
        this.mainBraroliaPlayers = mainBraroliaPlayers;
    }

    public ArrayList<PersonModel> getReserveBraroliaPlayers() {
        return reserveBraroliaPlayers;
    }

    public void setReserveBraroliaPlayers(ArrayList<PersonModel> reserveBraroliaPlayers) {
        this.reserveBraroliaPlayers = reserveBraroliaPlayers;
    }

    public ArrayList<PersonModel> getOtherPlayers() {
        return otherPlayers;
    }

    public void setOtherPlayers(ArrayList<PersonModel> otherPlayers) {
        this.otherPlayers = otherPlayers;
    }

    public ArrayList<PersonModel> getReserveOtherPlayers() {
        return reserveOtherPlayers;
    }

    public void setReserveOtherPlayers(ArrayList<PersonModel> reserveOtherPlayers) {
        this.reserveOtherPlayers = reserveOtherPlayers;
    }

    public PersonModel getMainReferee() {
        return mainReferee;
    }

    public void setMainReferee(PersonModel mainReferee) {
        this.mainReferee = mainReferee;
    }

    public ArrayList<PersonModel> getOtherReferees() {
        return otherReferees;
    }

    public void setOtherReferees(ArrayList<PersonModel> otherReferees) {
        this.otherReferees = otherReferees;
    }

    public ArrayList<String> getGallery() {
        return gallery;
    }

    public void setGallery(ArrayList<String> gallery) {
        this.gallery = gallery;
    }

    public ArrayList<VideoRubric> getMatchVideos() {
        return matchVideos;
    }

    public void setMatchVideos(ArrayList<VideoRubric> matchVideos) {
        this.matchVideos = matchVideos;
    }

    public ArrayList<MomentModel> getMoments() {
        return moments;
    }

    public void setMoments(ArrayList<MomentModel> moments) {
        this.moments = moments;
    }

    public ArrayList<GoalModel> getGoals() {
        return goals;
    }

    public void setGoals(ArrayList<GoalModel> goals) {
        this.goals = goals;
    }

    public String getInstatId() {
        return instatId;
    }

    public void setInstatId(String instatId) {
        this.instatId = instatId;
    }

    public InstatModel getInstat() {
        return instat;
    }

    public void setInstat(InstatModel instat) {
        this.instat = instat;
    }

    public WinlineModel getWinline() {
        return winline;
    }

    public void setWinline(WinlineModel winline) {
        this.winline = winline;
    }

    public String getWinlineId() {
        return winlineId;
    }

    public void setWinlineId(String winlineId) {
        this.winlineId = winlineId;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isHasMatchVideos() {
        return hasMatchVideos;
    }

    public void setHasMatchVideos(boolean hasMatchVideos) {
        this.hasMatchVideos = hasMatchVideos;
    }

    public boolean isHasPhotos() {
        return hasPhotos;
    }

    public void setHasPhotos(boolean hasPhotos) {
        this.hasPhotos = hasPhotos;
    }

    public ArrayList<String> getQuickActions() {
        return quickActions;
    }

    public void setQuickActions(ArrayList<String> quickActions) {
        this.quickActions = quickActions;
    }

    /**
     * Two models count as equal when their dates and score strings match; id, title and type are
     * ignored. For example, two events on the same date that both show "1:1" compare equal.
     */
    @Override public boolean equals(final Object o) {
        if (!(o instanceof MatchModel)) return false;

        return ViewUtils.equals(((MatchModel) o).date, date)
                && ViewUtils.equals(((MatchModel) o).getScore(), getScore());
    }

    @Override @SuppressWarnings("all")
    public int hashCode() {
        // Combines the same two values that equals compares. With no date and no teams the score
        // is "" (hash 0), so the result is 527 * 31 = 16337.
        return (527 + (date != null ? date.hashCode() : 0)) * 31 +
                getScore().hashCode();
    }


    /**
     * String values compared against status by the state checks and getDescription; FUTURE also
     * serves as the default for a null status.
     */
    @SuppressWarnings("unused")
    public static class MatchStatuses {
        public static final String FUTURE = "FUTURE";
        public static final String FIRST_HALF = "FIRST_HALF";
        public static final String SECOND_HALF = "SECOND_HALF";
        public static final String BREAK = "BREAK";
        public static final String FINISHED = "FINISHED";
    }

    /**
     * Values compared against type by isMatch and isConcert; any other type makes both return
     * false.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static class EventTypes {
        public static final String MATCH = "MATCH";
        public static final String CONCERT = "CONCERT";
    }
    //endregion
}
