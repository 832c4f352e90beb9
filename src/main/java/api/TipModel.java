package api;

import androidx.annotation.Keep;

import json.JsonKey;

@Keep
public class TipModel {
    @JsonKey("Three")
    public String Three;
    @JsonKey("dates")
    public String dates;
    @JsonKey("id")
    public int id;
    @JsonKey("HomeTeam")
    public String HomeTeam;
    @JsonKey("AwayTeam")
    public String AwayTeam;
    @JsonKey("League")
    public String League;
    @JsonKey("Tip")
    public String Tip;
    @JsonKey("Stars")
    public String Stars;
    @JsonKey("KickOff")
    public String KickOff;
    @JsonKey("Odd")
    public String Odd;
    @JsonKey("One")
    public String One;
    @JsonKey("Two")
    public String Two;
    @JsonKey("Four")
    public String Four;
    @JsonKey("Five")
    public String Five;
    @JsonKey("Six")
    public String Six;
    @JsonKey("Seven")
    public String Seven;
    @JsonKey("Eight")
    public String Eight;
    @JsonKey("Nine")
    public String Nine;
    @JsonKey("Ten")
    public String Ten;
    @JsonKey("Eleven")
    public String Eleven;
    @JsonKey("Twelve")
    public String Twelve;
    @JsonKey("Thirteen")
    public String Thirteen;
    @JsonKey("Fourteen")
    public String Fourteen;
    @JsonKey("Fifteen")
    public String Fifteen;
    @JsonKey("FragmentOne")
    public String FragmentOne;
    @JsonKey("FragmentTwo")
    public String FragmentTwo;
    @JsonKey("FragmentThree")
    public String FragmentThree;
    @JsonKey("FragmentIndexOne")
    public int FragmentIndexOne;
    @JsonKey("FragmentIndexTwo")
    public int FragmentIndexTwo;
    @JsonKey("FragmentIndexThree")
    public int FragmentIndexThree;
    @JsonKey("email")
    public String email;
    @JsonKey("Result")
    public String Result;

    public TipModel() {
    }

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
