/*
 * Restores a play URL by passing the middle section of the string through a fixed character table.
 * decodeUrl splits the string into three parts: a head up to the first "/" at index 20 or later, a
 * middle section, and a tail from the last "/" onward. Only the middle section goes through the
 * table, and the three parts are joined again in their original order.
 */
package app.player.control

/**
 * 播放Url处理工具类
 */
class PlayUrlUtil private constructor() {

    companion object{

        /**
         * 将第20个字符之后的首个"/"与最后一个"/"之间的字符按映射表还原
         */
        fun decodeUrl(str:String):String{
            // The table is rebuilt on every call; each key maps to exactly one character, and
            // characters with no key are copied unchanged.
            val map = mutableMapOf<Char,Char>()
            map['q']='0'
            map['F']='1'
            map['W']='2'
            map['B']='3'
            map['h']='4'
            map['N']='5'
            map['e']='6'
            map['f']='7'
            map['z']='8'
            map['j']='9'
            map['c']='a'
            map['T']='b'
            map['6']='c'
            map['K']='d'
            map['o']='e'
            map['7']='f'
            map['b']='g'
            map['G']='h'
            map['y']='i'
            map['D']='j'
            map['C']='k'
            map['I']='l'
            map['M']='m'
            map['V']='n'
            map['A']='o'
            map['t']='p'
            map['8']='q'
            map['k']='r'
            map['U']='s'
            map['s']='t'
            map['w']='u'
            map['4']='v'
            map['i']='w'
            map['p']='x'
            map['a']='y'
            map['d']='z'
            map['9']='A'
            map['O']='B'
            map['Q']='C'
            map['P']='D'
            map['Z']='E'
            map['v']='F'
            map['2']='G'
            map['L']='H'
            map['X']='I'
            map['n']='J'
            map['R']='K'
            map['0']='L'
            map['1']='M'
            map['g']='N'
            map['E']='O'
            map['5']='P'
            map['H']='Q'
            map['u']='R'
            map['l']='S'
            map['m']='T'
            map['J']='U'
            map['S']='V'
            map['Y']='W'
            map['x']='X'
            map['r']='Y'
            map['3']='Z'

            // For example, if the first "/" from index 20 is at 25 and the last "/" is at 40,
            // first is chars 0–24, content is 25–39 (starting with that "/"), and last is 40 to
            // the end. If there is no "/" at or after index 20, indexOf returns -1 and substring
            // throws StringIndexOutOfBoundsException.
            var first=str.substring(0,str.indexOf("/",20))
            var last=str.substring(str.lastIndexOf("/"),str.length)
            // When both searches find the same "/", content is empty and the input comes back
            // unchanged.
            var content=str.substring(str.indexOf("/",20),str.lastIndexOf("/"))
            var sb=StringBuffer()
            for (c in content.toCharArray()){
                if (map.containsKey(c)){
                    sb.append(map.get(c))
                }else{
                    sb.append(c)
                }
            }

            return first+sb.toString()+last
        }
    }
}
