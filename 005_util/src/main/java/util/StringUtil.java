package util;

public class StringUtil {

    /**
     * Returns the zeroes needed to pad {@code thisProblemSize} to the
     * number of decimal digits of {@code baseSize}.
     */
    public static String zeroes(int baseSize, int thisProblemSize){
        
        String zeroes = "";
        int digitsBigger = 0;
        int cont = 0;
        while (baseSize > 0){
            baseSize = baseSize/10;
            digitsBigger = cont;
            cont++;   
        }
        int digitsThis = 0;
        cont = 0;
        while (thisProblemSize > 0){
            thisProblemSize = thisProblemSize/10;
            digitsThis = cont;
            cont++;   
        }
        // Both counts end one below the digit count, and 0 for inputs of 0 or less. For example,
        // 1000 and 7 give "000", and a longer thisProblemSize gives "".
        for(int i = 0; i < (digitsBigger-digitsThis); i++){
            zeroes = zeroes + "0"; 
        }
        return zeroes;
    }

}
