package model;

/**
 * One reason a user can give for not wanting an ad (a row of the dislike popup), as the ad server
 * sends it with the ad.
 */
public class AdDislikeItem {

    public String text;

    public CharSequence getText() {
        return text;
    }
}
