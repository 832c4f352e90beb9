/*
 * Flat Gson data holder for one record. It has team, league, tip, rating, kick-off, odd and date
 * strings, plus fifteen numbered string slots, three fragment strings with three matching integer
 * indexes, an email and a result. Every field has a getter but none has a setter. Values are set
 * by Gson, by the full constructor, or by writing the public fields directly.
 */
package api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keep retains the field names Gson reflects on; without it a shrinker could rename or strip
 * fields, and their values would silently stop being filled.
 */
@Keep
public class TipModel {
    /**
     * JSON keys here are case-sensitive and mostly capitalized, as in HomeTeam or KickOff, while
     * dates, id and email are lower-case; a payload using different casing leaves the field null.
     */
    @SerializedName("Three")
    public String Three;
    @SerializedName("dates")
    public String dates;
    /**
     * id and the three FragmentIndex fields are the only primitives, so they read 0 when their
     * keys are missing, while every other field stays null.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("HomeTeam")
    public String HomeTeam;
    @SerializedName("AwayTeam")
    public String AwayTeam;
    @SerializedName("League")
    public String League;
    @SerializedName("Tip")
    public String Tip;
    @SerializedName("Stars")
    public String Stars;
    @SerializedName("KickOff")
    public String KickOff;
    @SerializedName("Odd")
    public String Odd;
    @SerializedName("One")
    public String One;
    @SerializedName("Two")
    public String Two;
    @SerializedName("Four")
    public String Four;
    @SerializedName("Five")
    public String Five;
    @SerializedName("Six")
    public String Six;
    @SerializedName("Seven")
    public String Seven;
    @SerializedName("Eight")
    public String Eight;
    @SerializedName("Nine")
    public String Nine;
    @SerializedName("Ten")
    public String Ten;
    @SerializedName("Eleven")
    public String Eleven;
    @SerializedName("Twelve")
    public String Twelve;
    @SerializedName("Thirteen")
    public String Thirteen;
    @SerializedName("Fourteen")
    public String Fourteen;
    @SerializedName("Fifteen")
    public String Fifteen;
    @SerializedName("FragmentOne")
    public String FragmentOne;
    @SerializedName("FragmentTwo")
    public String FragmentTwo;
    @SerializedName("FragmentThree")
    public String FragmentThree;
    /**
     * Each FragmentIndex value sits beside the FragmentOne, FragmentTwo or FragmentThree string of
     * the same number; nothing in the class checks that a pair is filled together.
     */
    @SerializedName("FragmentIndexOne")
    public int FragmentIndexOne;
    @SerializedName("FragmentIndexTwo")
    public int FragmentIndexTwo;
    @SerializedName("FragmentIndexThree")
    public int FragmentIndexThree;
    @SerializedName("email")
    public String email;
    @SerializedName("Result")
    public String Result;

    /**
     * Gson can use this no-argument constructor, leaving every field at its default until the JSON
     * values are written in.
     */
    public TipModel() {
    }

    /**
     * Purely positional: 28 of its 32 parameters are Strings, so a swapped argument still compiles
     * and lands in the wrong field. The parameter order also differs from the declaration order,
     * with dates following odd.
     */
    public TipModel(int id, String homeTeam, String awayTeam, String league, String tip, String stars, String kickOff, String odd, String dates, String one, String two, String three, String four, String five, String six, String seven, String eight, String nine, String ten, String eleven, String twelve, String thirteen, String fourteen, String fifteen, String fragmentOne, String fragmentTwo, String fragmentThree, int fragmentIndexOne, int fragmentIndexTwo, int fragmentIndexThree, String email, String result) {
        this.id = id;
        this.HomeTeam = homeTeam;
        this.AwayTeam = awayTeam;
        this.League = league;
        this.Tip = tip;
        this.Stars = stars;
        this.KickOff = kickOff;
        this.Odd = odd;
        this.dates = dates;
        this.One = one;
        this.Two = two;
        this.Three = three;
        this.Four = four;
        this.Five = five;
        this.Six = six;
        this.Seven = seven;
        this.Eight = eight;
        this.Nine = nine;
        this.Ten = ten;
        this.Eleven = eleven;
        this.Twelve = twelve;
        this.Thirteen = thirteen;
        this.Fourteen = fourteen;
        this.Fifteen = fifteen;
        this.FragmentOne = fragmentOne;
        this.FragmentTwo = fragmentTwo;
        this.FragmentThree = fragmentThree;
        this.FragmentIndexOne = fragmentIndexOne;
        this.FragmentIndexTwo = fragmentIndexTwo;
        this.FragmentIndexThree = fragmentIndexThree;
        this.email = email;
        this.Result = result;
    }

    /**
     * The getters return the stored values unchanged, so any null or 0 left by missing JSON
     * reaches callers as is.
     */
    public int getId() {
        return this.id;
    }

    public String getHomeTeam() {
        return this.HomeTeam;
    }

    public String getAwayTeam() {
        return this.AwayTeam;
    }

    public String getLeague() {
        return this.League;
    }

    public String getTip() {
        return this.Tip;
    }

    public String getStars() {
        return this.Stars;
    }

    public String getKickOff() {
        return this.KickOff;
    }

    public String getOdd() {
        return this.Odd;
    }

    public String getDates() {
        return this.dates;
    }

    public String getOne() {
        return this.One;
    }

    public String getTwo() {
        return this.Two;
    }

    public String getThree() {
        return this.Three;
    }

    public String getFour() {
        return this.Four;
    }

    public String getFive() {
        return this.Five;
    }

    public String getSix() {
        return this.Six;
    }

    public String getSeven() {
        return this.Seven;
    }

    public String getEight() {
        return this.Eight;
    }

    public String getNine() {
        return this.Nine;
    }

    public String getTen() {
        return this.Ten;
    }

    public String getEleven() {
        return this.Eleven;
    }

    public String getTwelve() {
        return this.Twelve;
    }

    public String getThirteen() {
        return this.Thirteen;
    }

    public String getFourteen() {
        return this.Fourteen;
    }

    public String getFifteen() {
        return this.Fifteen;
    }

    public String getFragmentOne() {
        return this.FragmentOne;
    }

    public String getFragmentTwo() {
        return this.FragmentTwo;
    }

    public String getFragmentThree() {
        return this.FragmentThree;
    }

    public int getFragmentIndexOne() {
        return this.FragmentIndexOne;
    }

    public int getFragmentIndexTwo() {
        return this.FragmentIndexTwo;
    }

    public int getFragmentIndexThree() {
        return this.FragmentIndexThree;
    }

    public String getEmail() {
        return this.email;
    }

    public String getResult() {
        return this.Result;
    }
}
