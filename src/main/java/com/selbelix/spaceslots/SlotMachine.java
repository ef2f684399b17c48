package com.selbelix.spaceslots;

public class SlotMachine {
    private int balance, bet, pool;
    private int lastWin = 0;
    private boolean won = false;
    private int[] reels = {1, 1, 1};

    public int getReel(int i){
        return reels[i];
    }

    public void takeCommission(){ // Take 10% from the total balance
        // Integer division rounds toward zero: a balance of 1999 loses 199 and keeps 1800, and a
        // balance below 10 loses nothing.
        balance = balance - balance/10;
    }

    public void setWon(boolean won){
        this.won = won;
    }

    public void addBonus(){
        balance = balance + 1000;
    }

    public void setBet(int b){
        bet = b;
    }

    public String getBet(){
        return Integer.toString(bet);
    }

    public void setPool(int b){
        pool = b;
    }

    public void setBalance(int b){
        balance = b;
    }

    public boolean isWon() {
        return won;
    }

    public String getPool() {
        return Integer.toString(pool);
    }

    public String getBalance() {
        return Integer.toString(balance);
    }

    public String getLastWin(){
        return Integer.toString(lastWin);
    }

    public int rollReel(){ // Random reel roll
        // Math.random() is in [0, 1), so this yields 1 to 10 inclusive with equal chance.
        return (int)(Math.random() * 10 + 1);
    }


    public void spin(){
        int winTemp = 0;
        // Reset first so a losing spin reports a last win of 0.
        lastWin = 0;

        for (int i = 0; i < reels.length; i++) { // Set the reels and their result
            reels[i] = rollReel();
        }

        // Sevens are checked before matching, so three sevens always pay the pool rather than a
        // multiple.
        boolean anySeven = reels[0] == 7 || reels[1] == 7 || reels[2] == 7;
        boolean allSame = reels[0] == reels[1] && reels[1] == reels[2];

        if (anySeven) { // Condition when at least one reel shows a seven
            won = true;
            int amount = 0;
            for (int i = 0; i < reels.length; i++) { // Count how many sevens there are
                if (reels[i] == 7) amount++;
            }
            // Assign the winning based on amount of sevens (1 -> 5x, 2 -> 10x, 3 -> win pool)
            switch (amount) {
                case 1:
                    winTemp = bet*5;
                    lastWin = winTemp;
                    break;
                case 2:
                    winTemp = bet*10;
                    lastWin = winTemp;
                    break;
                case 3:
                    winTemp = pool;
                    lastWin = winTemp;
                    // The whole pool is paid out once and then starts again from zero.
                    pool = 0;
                    break;
            }
            // A winning spin adds the prize without deducting the bet.
            balance += winTemp;
        }
        // Condition for when all reels are equal to any ___but seven___ that has a payout (1 to 6)
        else if (allSame && reels[0] <= 6){
            won = true;
            switch (reels[0]) {  // Variable win (not including sevens)
                case 1:
                    winTemp = bet*2;
                    break;
                case 2:
                    winTemp = bet*3;
                    break;
                case 3:
                    winTemp = bet*5;
                    break;
                case 4:
                    winTemp = bet*7;
                    break;
                case 5:
                    winTemp = bet*10;
                    break;
                case 6:
                    winTemp = bet*15;
                    break;
            }
            lastWin = winTemp;
            balance = balance + winTemp;
        }
        // Condition when there is no winning
        else{
            // Only a losing spin takes the bet, and that bet feeds the pool paid out on three
            // sevens.
            balance = balance - bet;
            pool = pool + bet;
        }
    }

}
