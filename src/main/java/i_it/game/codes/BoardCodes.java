/*
 * Static tables of board positions, with each cell written as two digits, row then column, on the
 * same 7x7 indexing as GameBoard.board and GameLogic.grid. Both board classes match these strings
 * by exact text, so codes must keep their digit order and contain no separators.
 */
package i_it.game.codes;

public class BoardCodes {
    /**
     * The corners of the outer and inner squares. GameLogic shuffles this array in place, so its
     * order is not fixed.
     */
    public static String[] cornerCodes = new String[]{
            "00",
            "06",
            "60",
            "66",
            "22",
            "24",
            "42",
            "44"
    };

    /**
     * Each six-character code is three cells in a line, such as 00, 03 and 06 in "000306". Every
     * line is listed twice, once in each direction, so "060300" reverses "000306". Entries such as
     * "001122" and "445566" join the squares at their corners.
     */
    public static String[] millCodes = new String[]{
            "000306",
            "001122",
            "003060",
            "031323",
            "060300",
            "061524",
            "063666",
            "111315",
            "113151",
            "151311",
            "153555",
            "221100",
            "222324",
            "223242",
            "231303",
            "241506",
            "242322",
            "243444",
            "303132",
            "323130",
            "343536",
            "363534",
            "423222",
            "424344",
            "425160",
            "435363",
            "443424",
            "444342",
            "445566",
            "513111",
            "515355",
            "553515",
            "555351",
            "603000",
            "605142",
            "606366",
            "635343",
            "663606",
            "665544",
            "666360"
    };

    /**
     * Each four-character code is one step, from-cell then to-cell, so "0003" moves from 00 to 03.
     * Every step also appears reversed, so isLegalMove and isNeighbour can test either direction
     * with a single contains call.
     */
    public static String[] stepCodes = new String[]{
            "0003",
            "0011",
            "0030",
            "0300",
            "0306",
            "0313",
            "0603",
            "0615",
            "0636",
            "1100",
            "1113",
            "1122",
            "1131",
            "1303",
            "1311",
            "1315",
            "1323",
            "1506",
            "1513",
            "1524",
            "1535",
            "2211",
            "2223",
            "2232",
            "2313",
            "2322",
            "2324",
            "2415",
            "2423",
            "2434",
            "3000",
            "3031",
            "3060",
            "3111",
            "3130",
            "3132",
            "3151",
            "3222",
            "3231",
            "3242",
            "3424",
            "3435",
            "3444",
            "3515",
            "3534",
            "3536",
            "3555",
            "3606",
            "3635",
            "3666",
            "4232",
            "4243",
            "4251",
            "4342",
            "4344",
            "4353",
            "4434",
            "4443",
            "4455",
            "5131",
            "5142",
            "5153",
            "5160",
            "5343",
            "5351",
            "5355",
            "5363",
            "5535",
            "5544",
            "5553",
            "5566",
            "6030",
            "6051",
            "6063",
            "6353",
            "6360",
            "6366",
            "6636",
            "6655",
            "6663"
    };
}
