/*
 * JUnit tests that fix the slot machine's payout and money rules by scripting its reel rolls, so
 * each spin's reels are known in advance. The machine helper builds that stub; each test spins or
 * calls a money method, then compares balance, pool and last win as strings. Only the range test
 * uses the real random roll.
 */
package com.selbelix.spaceslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SlotMachineTest {

    // A machine with balance 1000, bet 10 and pool 500 whose reels roll the given values in turn.
    private static SlotMachine machine(int... rolls){
        // The counter wraps by the array length, so machine(8) rolls three 8s and six values
        // script two spins.
        SlotMachine machine = new SlotMachine() {
            private int next = 0;

            @Override
            public int rollReel(){
                return rolls[next++ % rolls.length];
            }
        };
        machine.setBalance(1000);
        machine.setBet(10);
        machine.setPool(500);
        return machine;
    }

    @Test
    public void sevensPayByTheirCountAndThreeTakeThePool(){
        // Each row is one spin; one seven pays 50, two pay 100, and three pay the whole 500 pool,
        // leaving it at 0.
        int[][] rolls = {{7, 1, 2}, {3, 7, 7}, {7, 7, 7}};
        int[] wins = {50, 100, 500};
        int[] pools = {500, 500, 0};
        for (int i = 0; i < rolls.length; i++) {
            SlotMachine machine = machine(rolls[i]);
            machine.spin();
            assertTrue(machine.isWon());
            assertEquals(Integer.toString(wins[i]), machine.getLastWin());
            assertEquals(Integer.toString(1000 + wins[i]), machine.getBalance());
            assertEquals(Integer.toString(pools[i]), machine.getPool());
        }
    }

    @Test
    public void threeAlikePayTheirMultipleOfTheBet(){
        // times[value - 1] is the multiple for three of that value, so three 4s pay 10 * 7 = 70
        // and balance ends at 1070.
        int[] times = {2, 3, 5, 7, 10, 15};
        for (int value = 1; value <= 6; value++) {
            SlotMachine machine = machine(value);
            machine.spin();
            assertTrue(machine.isWon());
            assertEquals(Integer.toString(10 * times[value - 1]), machine.getLastWin());
            assertEquals(Integer.toString(1000 + 10 * times[value - 1]), machine.getBalance());
        }
        // Three alike of 8 have no payout, so the spin loses the bet like any other.
        SlotMachine machine = machine(8);
        machine.spin();
        assertFalse(machine.isWon());
        assertEquals("990", machine.getBalance());
        assertEquals("510", machine.getPool());
    }

    @Test
    public void losingSpinMovesTheBetIntoThePool(){
        SlotMachine machine = machine(7, 1, 2, 1, 2, 3);
        machine.spin();
        // The first spin wins 50 (balance 1050), so the flag is cleared to check the losing second
        // spin of 1, 2, 3, which moves the bet from 1050 to 1040 and the pool from 500 to 510.
        machine.setWon(false);
        machine.spin();
        assertFalse(machine.isWon());
        assertEquals("0", machine.getLastWin());
        assertEquals("1040", machine.getBalance());
        assertEquals("510", machine.getPool());
    }

    @Test
    public void getReelReadsBackTheValuesTheSpinSettledOn(){
        SlotMachine machine = machine(10, 1, 7);
        machine.spin();
        assertEquals(10, machine.getReel(0));
        assertEquals(1, machine.getReel(1));
        assertEquals(7, machine.getReel(2));
    }

    @Test
    public void rollReelStaysWithinOneToTen(){
        SlotMachine machine = new SlotMachine();
        // Many draws make an out-of-range value likely to show up.
        for (int i = 0; i < 10000; i++) {
            int reel = machine.rollReel();
            assertTrue("rolled " + reel, reel >= 1 && reel <= 10);
        }
    }

    @Test
    public void addBonusAddsOneThousand(){
        SlotMachine machine = machine(1);
        machine.addBonus();
        assertEquals("2000", machine.getBalance());
    }

    @Test
    public void takeCommissionTakesATenthRoundedDown(){
        SlotMachine machine = machine(1);
        // 1999 loses 199 to reach 1800; for 9 a tenth rounds down to 0, so the balance stays 9.
        machine.setBalance(1999);
        machine.takeCommission();
        assertEquals("1800", machine.getBalance());
        machine.setBalance(9);
        machine.takeCommission();
        assertEquals("9", machine.getBalance());
    }
}
